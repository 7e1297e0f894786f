@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.content.ComponentCallbacks
import app.model.Language
import app.playback3.SystemBarsUtil
import app.theme.BodyTextStyles
import app.theme.BorderColors
import app.theme.HeadingTextStyles
import app.theme.TextColors
import app.theme.ThemeColors
import c1.g0_2
import c1.h0_2
import com.google.android.gms.internal.measurement.l3_2
import d0.d0_2
import d0.i4_2
import androidx.compose.runtime.Composer as i_2
import androidx.compose.runtime.SkippableUpdater as p2_2
import androidx.compose.runtime.CompositionLocalMap as s1_2
import androidx.compose.runtime.ScopeUpdateScope as x1_2
import app.compose.lambda.y_2
import app.remote2.l0_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import app.grid.screens.j0_2
import kz.brivarix.music.R
import kz.brivarix.player_service.media.services.MusicService
import androidx.compose.ui.layout.MeasurePolicy as k0_2
import androidx.compose.foundation.interaction.MutableInteractionSource as m_2
import t0.k_2
import androidx.compose.ui.Modifier as n_2
import wb.s0
import t0.k
import ui.MyMusicScreenContent
import androidx.compose.ui.graphics.Color as r_2

fun MyMusicScreen(
    isPremium: Boolean,
    onNavigateToLikedMusic: qd.a_2,
    onNavigateToLikedArtists: qd.a_2,
    onNavigateToLikedAlbums: qd.a_2,
    onNavigateToPlaylist: qd.c_2,
    onNavigateToProfile: qd.a_2,
    onNavigateToPaywall: qd.a_2,
    onCreatePlaylist: qd.a_2,
    onDownloadedChosen: qd.a_2,
    composer: i_2,
    changed: Int,
) {
    val impl: y_2 = composer as y_2
    impl.b0(488070016)
    var changed2: Int = changed
    // Each parameter has a three-bit slot: isPremium uses bits 1-3 (mask 14), the next parameter
    // bits 4-6 (mask 112), and so on. A zero slot means the caller sent no flag, so the value is
    // compared here and 4 (changed) or 2 (unchanged) is stored. The skip test needs 2 in all nine
    // slots: 38347922 is 2·(8^9−1)/7, and the mask 191739611 is five times that plus bit 0.
    if (changed and 14 == 0) {
        changed2 = changed or (if (impl.g(isPremium)) 4 else 2)
    }
    if (changed and 112 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedMusic)) 32 else 16)
    }
    if (changed and 896 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedArtists)) 256 else 128)
    }
    if (changed and 7168 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedAlbums)) 2048 else 1024)
    }
    if (changed and 57344 == 0) {
        val playlistFlag = if (impl.h(onNavigateToPlaylist)) 16384 else 8192
        changed2 = changed2 or playlistFlag
    }
    if (changed and 458752 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToProfile)) 131072 else 65536)
    }
    if (changed and 3670016 == 0) {
        val paywallFlag = if (impl.h(onNavigateToPaywall)) 1048576 else 524288
        changed2 = changed2 or paywallFlag
    }
    if (changed and 29360128 == 0) {
        val createFlag = if (impl.h(onCreatePlaylist)) 8388608 else 4194304
        changed2 = changed2 or createFlag
    }
    if (changed and 234881024 == 0) {
        val downloadedFlag = if (impl.h(onDownloadedChosen)) 67108864 else 33554432
        changed2 = changed2 or downloadedFlag
    }
    // Skips recomposition when no argument changed.
    if (changed2 and 191739611 == 38347922 && impl.B()) {
        impl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(488070016, "kz.brivarix.my_music.screen.MyMusicScreen (MyMusicScreen.kt:63)")
        }
        val block = s9.a_2.J(impl, 148162635, MyMusicScreenContent(isPremium, onNavigateToProfile as () -> Unit, onNavigateToLikedMusic as () -> Unit, onDownloadedChosen as () -> Unit, onNavigateToLikedArtists as () -> Unit, onNavigateToLikedAlbums as () -> Unit, onCreatePlaylist as () -> Unit, onNavigateToPaywall as () -> Unit, onNavigateToPlaylist as (Any?) -> Unit, changed2))
        val intValue: Int = 24960
        SystemBarsUtil.applySystemBarColors(0L, 0L, false, false, block, impl, intValue, 11)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        // The re-run gets the caller's original flags rather than changed2, so every argument is
        // compared again.
        endRestartGroup.d = MyMusicScreenContent(isPremium, onNavigateToLikedMusic as () -> Unit, onNavigateToLikedArtists as () -> Unit, onNavigateToLikedAlbums as () -> Unit, onNavigateToPlaylist as (Any?) -> Unit, onNavigateToProfile as () -> Unit, onNavigateToPaywall as () -> Unit, onCreatePlaylist as () -> Unit, onDownloadedChosen as () -> Unit, changed)
    }
}

fun NextTrackButton(
    onClick: qd.a_2,
    width: Float,
    iconRes: Int,
    enabled: Boolean,
    composer: i_2,
    changed: Int,
    changed2: Int,
) {
    val impl: y_2 = composer as y_2
    impl.b0(-1063016781)
    var changed3: Int
    var iconRes2: Int = iconRes
    var enabled2: Boolean = enabled
    // changed2 marks defaulted arguments: 1 for onClick, 2 for width, 4 for iconRes and 8 for
    // enabled. A defaulted argument's slot is filled without comparing it.
    if (changed2 and 1 != 0) {
        changed3 = changed or 6
    } else if (changed and 14 == 0) {
        changed3 = (if (impl.h(onClick)) 4 else 2) or changed
    } else {
        changed3 = changed
    }
    if (changed2 and 2 != 0) {
        changed3 = changed3 or 48
    } else if (changed and 112 == 0) {
        changed3 = changed3 or (if (impl.c(width)) 32 else 16)
    }
    if (changed and 896 == 0) {
        // A defaulted iconRes is recorded as unchanged (128) and d() is never called for it.
        changed3 = changed3 or (if (changed2 and 4 == 0 && impl.d(iconRes2)) 256 else 128)
    }
    val enabledDefault: Int = changed2 and 8
    if (enabledDefault != 0) {
        changed3 = changed3 or 3072
    } else if (changed and 7168 == 0) {
        changed3 = changed3 or (if (impl.g(enabled2)) 2048 else 1024)
    }
    // 5851 tests four slots plus bit 0. 1170 is 2+16+128+1024, meaning every slot is unchanged.
    if (changed3 and 5851 == 1170 && impl.B()) {
        impl.V()
    } else {
        impl.X()
        // When bit 0 of changed is set and A() is false, the values from the previous run stay in
        // use and defaults are not re-applied.
        if (changed and 1 != 0 && !impl.A()) {
            impl.V()
            if (changed2 and 4 != 0) {
                changed3 = changed3 and 896.inv()
            }
        } else {
            // Applies default values for the omitted arguments.
            if (changed2 and 4 != 0) {
                // Once the default replaces iconRes, the caller's flag no longer describes the
                // value in use, so that slot is cleared.
                changed3 = changed3 and 896.inv()
                iconRes2 = R.drawable.icon_next_24px
            }
            if (enabledDefault != 0) {
                enabled2 = true
            }
        }
        impl.u()
        if (c3.i_2.N0()) {
            c3.i_2.h1(-1063016781, "kz.brivarix.player_service.ui.NextTrackButton (MusicPlayerScreenComponents.kt:113)")
        }
        val companion: n_2 = k_2.c
        // A disabled button is drawn at 0.6 alpha and gets no click handler below.
        var modifier: n_2 = androidx.compose.foundation.layout.d_2.l(
            androidx.compose.foundation.layout.a_2.u(
                androidx.compose.ui.draw.a_2.a(companion, if (enabled2) 1.0f else 0.6f),
                0.0f, 0.0f, 16f, 0.0f, 11,
            ),
            width,
        )
        // The clickable part sits in its own group, so toggling enabled does not shift the groups
        // that follow.
        impl.a0(-1581513543)
        if (enabled2) {
            impl.a0(-492369756)
            val rememberedValue: Any? = impl.E()
            val empty: ua.e_2 = kc.d_2.k
            // The interaction source is created once and afterwards read back from the slot. The
            // identity check against the empty marker detects the first run.
            val source: Any? = if (rememberedValue === empty) o.a_2.n(impl) else rememberedValue
            impl.t(false)
            val interactionSource: m_2 = source as m_2
            val indication: f0.e_2 = f0.u_2.a(false, width, 0L, impl, (changed3 and 112) or 6, 4)
            impl.a0(1157296644)
            val changed4: Boolean = impl.f(onClick)
            val rememberedValue2: Any? = impl.E()
            // The click wrapper is rebuilt only when onClick changed or nothing is stored yet.
            val clickAction: Any? = if (changed4 || rememberedValue2 === empty) e9.y_2.e(16, onClick, impl) else rememberedValue2
            impl.t(false)
            modifier = modifier.k(androidx.compose.foundation.a_2.i(companion, interactionSource, indication, false, null, clickAction as qd.a_2, 28))
        }
        impl.t(false)
        // (changed3 shr 6) and 14 moves iconRes's slot from bits 7-9 down to bits 1-3 for the
        // painter call.
        androidx.compose.foundation.a_2.b(l3_2.W(iconRes2, impl, (changed3 shr 6) and 14), "Next", modifier, null, jb.a_2.c, 0.0f, null, impl, 24632, 104)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        // The re-run uses the resolved iconRes2 and enabled2 together with the caller's original
        // flags.
        endRestartGroup.d = hj.e_2(onClick, width, iconRes2, enabled2, changed, changed2, 0)
    }
}
