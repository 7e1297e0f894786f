/*
 * Builds the artist-details screen and the shared styling for its stacked sections.
 * ArtistDetailsScreen works out a dirty mask from its two callbacks and skips its body when
 * nothing changed and the composer allows it. Otherwise it keeps a remembered boolean state that
 * starts at true and hands it, with the callbacks, to applySystemBarColors through a content
 * lambda. It then stores a restart lambda in the scope returned by v(). sectionBackground and
 * sectionPadding pick among the top-level modifiers and insets by a section's position, so that
 * first, last, sole and middle sections match.
 */
package app.details

import app.compose.lambda.*
import t0.k
import u.g
import app.textfield.j1_2
import c1.h0_2
import androidx.compose.material3.SnackbarHostState as e2_2
import d0.i4_2
import androidx.compose.runtime.MutableState as h1_2
import androidx.compose.runtime.State as l3_2
import androidx.compose.runtime.SkippableUpdater as p2_2
import androidx.compose.runtime.CompositionLocalMap as s1_2
import androidx.compose.runtime.ScopeUpdateScope as x1_2
import app.remote2.l0_2
import kz.brivarix.music.R
import androidx.compose.ui.layout.MeasurePolicy as k0_2
import app.layout.r0_2

/**
 * Shared base for the three rounded variants below; each applies its own shape first and then
 * chains this with .k.
 */
@JvmField
val sectionModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.a_2.d(t0.k_2.c, app.theme.ThemeColors.whiteColor, s9.a_2.k)

// Top corners rounded
@JvmField
val leadingPaddingModifier: androidx.compose.ui.Modifier = androidx.compose.ui.draw.a_2
        .b(t0.k_2.c, z.g_2.b(20.0F, 20.0F, 0.0F, 0.0F, 12))
        .k(sectionModifier)

// Bottom corners rounded
@JvmField
val trailingPaddingModifier: androidx.compose.ui.Modifier = androidx.compose.ui.draw.a_2
        .b(t0.k_2.c, z.g_2.b(0.0F, 0.0F, 20.0F, 20.0F, 3))
        .k(sectionModifier)

// All corners rounded
@JvmField
val paddingModifier: androidx.compose.ui.Modifier = androidx.compose.ui.draw.a_2
        .b(t0.k_2.c, z.g_2.a(20.0F))
        .k(sectionModifier)

@JvmField
val defaultInsets: r0_2 = vh.q_2.a

@JvmField
val listInsets: r0_2 = r0_2(16.0F, 16.0F, 16.0F, 8.0F)

@JvmField
val trailingInsets: r0_2 = r0_2(16.0F, 8.0F, 16.0F, 16.0F)

@JvmField
val uniformInsets: r0_2 = r0_2(16.0F, 16.0F, 16.0F, 16.0F)

@JvmField
val smallSpacing: Float = 8.0F

fun ArtistDetailsScreen(
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    onNavigateToPaywall: () -> Unit,
    onNavigateToAlbum: (Any?) -> Unit,
) {
    val composerImpl = composer as h0.y_2
    composerImpl.b0(422533214)
    var dirty: Int
    // Bits 0xe of changed belong to onNavigateToAlbum and bits 0x70 to onNavigateToPaywall; when a
    // group is zero, h on that callback sets 4 or 2 (or 32 or 16) in dirty.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(onNavigateToAlbum)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.h(onNavigateToPaywall)) 32 else 16
    }
    // 0x5b is 91, so this equals 18 only when the album group is 2 and the paywall group is 16.
    // For example, changed 0 with both h calls false gives 18.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(422533214, "kz.brivarix.artists.screen.ArtistDetailsScreen (ArtistDetailsScreen.kt:93)")
        }
        composerImpl.a0(-492369756)
        var remembered = composerImpl.E()
        // When E returns kc.d_2.k, a new state holding true is given to m0; any other value is
        // reused as the state.
        if (remembered === kc.d_2.k) {
            remembered = androidx.compose.runtime.mutableStateOf(true)
            composerImpl.m0(remembered)
        }
        composerImpl.t(false)
        val isDarkTheme = remembered as h1_2<*>
        // The same state goes into the content lambda, while its current value is read here as the
        // third argument.
        app.playback3.SystemBarsUtil.applySystemBarColors(
            0L,
            0L,
            isDarkTheme.value as Boolean,
            false,
            s9.a_2.J(composerImpl, -1954535117, w.b0_2(onNavigateToAlbum, dirty, isDarkTheme, onNavigateToPaywall)),
            composerImpl,
            24576,
            11,
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope: x1_2? = composerImpl.v()
    if (scope != null) {
        // The restart lambda gets the caller's original changed, not dirty.
        scope.d = ArtistDetailsScreenRestartLambda(onNavigateToAlbum, onNavigateToPaywall, changed)
    }
}

// Clip shape of a section, by whether it is the first and/or the last one
fun sectionBackground(isFirst: Boolean, isLast: Boolean): androidx.compose.ui.Modifier {
    // Example: isFirst true and isLast false gives 20 on the top corners only.
    return if (isFirst && isLast) paddingModifier else if (isFirst) leadingPaddingModifier else if (isLast) trailingPaddingModifier else sectionModifier
}

// Inner padding of a section, by whether it is the first and/or the last one
fun sectionPadding(isFirst: Boolean, isLast: Boolean): r0_2 {
    // Example: a lone section gets 16 on all four values.
    return if (isFirst && isLast) uniformInsets else if (isFirst) listInsets else if (isLast) trailingInsets else defaultInsets
}
