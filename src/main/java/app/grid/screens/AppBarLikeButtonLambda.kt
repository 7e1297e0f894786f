/*
 * Draws the like control for a detail screen's app bar from a like-state value. A screenIndex of 0
 * reads album states, and every other value reads artist states. invoke takes the state, the
 * composer and the changed flags as untyped arguments, derives dirty flags and may skip the whole
 * body. A loaded state shows an icon button plus a snackbar effect for its message, a loading
 * state shows a small circular progress indicator, and any other state emits an empty group.
 */
package app.grid.screens

import app.compose.lambda.*
import albumlike.AlbumLikeLoaded
import albumlike.AlbumLikeLoading
import albumlike.AlbumLikeState
import artistlike.ArtistLikeLoaded
import artistlike.ArtistLikeLoading
import artistlike.ArtistLikeState
import basics.UnitValue
import com.google.android.gms.internal.measurement.l3_2
import commonui.CommonUi
import functions.Action0
import functions.Action3
import material.ProgressIndicators
import androidx.compose.material3.SnackbarDuration as SnackbarLength
import androidx.compose.material3.SnackbarHostState as SnackbarState
import modifiers.EmptyModifier
import androidx.compose.runtime.Composer as UiComposer
import runtime.UiComposerImpl
import scaffolds.ScaffoldUi
import support.ComposeSupport
import app.theme.ThemeColors

import kz.brivarix.music.R

/**
 * All fields are fixed at construction and shared by both branches. unselectedColor tints the icon
 * when the item is not liked and is also passed to the progress indicator. onClick goes to both
 * the button and the snackbar effect. modifierFlags is only read through bit masks that forward
 * slices of it to the child calls.
 */
class AppBarLikeButtonLambda(
    val unselectedColor: Long,
    val onClick: Action0,
    val modifierFlags: Int,
    val modifier: SnackbarState,
    val screenIndex: Int,
) : kotlin.jvm.internal.l_2(3), Action3 {

    /**
     * Returns Unit on every path. The arguments are cast with as, so a state of the wrong type for
     * the current screenIndex fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = UnitValue.instance
        val longDuration = SnackbarLength.Long
        val likeIcon = R.drawable.icon_like_24px
        val emptyModifier = EmptyModifier.instance
        // changedBit is ORed into dirty when the composer reports the state as changed; 2 is ORed
        // in when it is not.
        val changedBit = 4
        when (screenIndex) {
            0 -> {
                val content = p1 as AlbumLikeState
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // The state argument is compared only when the caller has not already marked it.
                val dirty = if ((changed and 14) == 0) {
                    (if (!(composer as UiComposerImpl).hasChanged(content)) 2 else changedBit) or changed
                } else {
                    changed
                }
                // Skipping needs bits 1 and 4 of dirty set and bits 0, 3 and 6 clear. For example,
                // changed = 16 with an unchanged state gives dirty = 18, and 18 and 91 = 18, so
                // the group is skipped if the composer is skipping. A changed state gives dirty =
                // 20 instead, 20 and 91 = 16, and the body runs.
                if ((dirty and 91) == 18 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                    return unit
                }
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.beginTrace(
                        -1171822031,
                        "kz.brivarix.albums.screen.AppBarLikeButton.<anonymous> (AlbumDetailsScreen.kt:223)"
                    )
                }
                // Each branch opens a group with its own key and closes it before tracing ends, so
                // the composer can tell the loaded, loading and other cases apart when the state
                // type changes.
                if (content is AlbumLikeLoaded) {
                    val composer0 = composer as UiComposerImpl
                    composer0.startGroup(-652563527)
                    // isLiked picks both the drawable (the filled icon or the plain like icon) and
                    // the tint (ThemeColors.liked or unselectedColor).
                    val isLiked = content.isLiked
                    // The flags argument moves bits 10 to 12 of modifierFlags up to bits 19 to 21
                    // and always sets bits 6 to 8 with 448. For example, modifierFlags = 1024
                    // gives 524288 or 448 = 524736.
                    CommonUi.AppBarIconButton(
                        null,
                        l3_2.W(if (isLiked) R.drawable.icon_like_filled_24px else likeIcon, composer0, 0),
                        null,
                        if (isLiked) ThemeColors.liked else unselectedColor,
                        false,
                        false,
                        onClick,
                        composer0,
                        modifierFlags shl 9 and 3670016 or 448,
                        49
                    )
                    // Bits 10 to 12 of modifierFlags stay in place here (mask 7168), bits 4 to 6
                    // drop to bits 1 to 3, and 448 is ORed in again. The state's message is handed
                    // over together with the long snackbar duration.
                    ScaffoldUi.SnackbarEffect(
                        modifier,
                        content.message,
                        longDuration,
                        onClick,
                        composer0,
                        (modifierFlags and 7168) or ((modifierFlags shr 3) and 14 or 448),
                        0
                    )
                    composer0.endGroup(false)
                } else if (content is AlbumLikeLoading) {
                    val composer0 = composer as UiComposerImpl
                    composer0.startGroup(-652562856)
                    val size = androidx.compose.foundation.layout.a_2.q(emptyModifier, 16)
                    // Bits 7 to 9 of modifierFlags are shifted down to bits 4 to 6, and bits 1 and
                    // 2 are set by ORing in 6.
                    ProgressIndicators.circular(0.0f, 0, modifierFlags shr 3 and 112 or 6, 28, this.unselectedColor, 0L, composer0, size)
                    composer0.endGroup(false)
                } else {
                    // Any other state type draws nothing but still opens and closes its own keyed
                    // group.
                    val composer0 = composer as UiComposerImpl
                    composer0.startGroup(-652562717)
                    composer0.endGroup(false)
                }
                // endTrace sits behind the same check as beginTrace, so the two calls stay paired.
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.endTrace()
                }
                return unit
            }

            else -> {
                // Any screenIndex other than 0 lands here. This branch mirrors the album branch
                // step for step, differing only in the state types and the group and trace keys.
                val content = p1 as ArtistLikeState
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // The state argument is compared only when the caller has not already marked it.
                val dirty = if ((changed and 14) == 0) {
                    (if (!(composer as UiComposerImpl).hasChanged(content)) 2 else changedBit) or changed
                } else {
                    changed
                }
                if ((dirty and 91) == 18 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                    return unit
                }
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.beginTrace(
                        -1601043439,
                        "kz.brivarix.artists.screen.AppBarLikeButton.<anonymous> (ArtistDetailsScreen.kt:249)"
                    )
                }
                if (content is ArtistLikeLoaded) {
                    val composer0 = composer as UiComposerImpl
                    composer0.startGroup(-1543889942)
                    val isLiked = content.isLiked
                    CommonUi.AppBarIconButton(
                        null,
                        l3_2.W(if (isLiked) R.drawable.icon_like_filled_24px else likeIcon, composer0, 0),
                        null,
                        if (isLiked) ThemeColors.liked else unselectedColor,
                        false,
                        false,
                        onClick,
                        composer0,
                        modifierFlags shl 9 and 3670016 or 448,
                        49
                    )
                    ScaffoldUi.SnackbarEffect(
                        modifier,
                        content.message,
                        longDuration,
                        onClick,
                        composer0,
                        (modifierFlags and 7168) or ((modifierFlags shr 3) and 14 or 448),
                        0
                    )
                    composer0.endGroup(false)
                } else if (content is ArtistLikeLoading) {
                    val composer0 = composer as UiComposerImpl
                    composer0.startGroup(-1543889271)
                    val size = androidx.compose.foundation.layout.a_2.q(emptyModifier, 16)
                    ProgressIndicators.circular(0.0f, 0, modifierFlags shr 3 and 112 or 6, 28, this.unselectedColor, 0L, composer0, size)
                    composer0.endGroup(false)
                } else {
                    val composer0 = composer as UiComposerImpl
                    composer0.startGroup(-1543889132)
                    composer0.endGroup(false)
                }
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.endTrace()
                }
                return unit
            }
        }
    }
}
