/*
 * Renders AlbumsList as a composable lambda that ignores its first argument and takes a Dp second,
 * the Composer third and the caller's change flags fourth. It folds whether the Dp's value changed
 * into those flags and skips the group when the composer allows. Otherwise it takes a Function0
 * from a replaceable group keyed on isExpanded, then passes it to AlbumsList with the Dp's value,
 * the captured fields and flags rebuilt from changedFlags and changedFlags2.
 */
package app.details

import androidx.compose.runtime.Composer
import app.items.ItemProvider
import androidx.compose.foundation.lazy.LazyListState as PagerState
import androidx.compose.ui.unit.Dp as DpValue
import helpers.Helpers

/**
 * Content block of FullSizeCoverCollapsingLayout inside [Content]; renders [AlbumsList].
 */
class ArtistDetailsContent(
    val modifier: ItemProvider,
    val headerModifier: ItemProvider,
    val artistId: Int?,
    val uiState: PagerState,
    val onBack: Function1<*, *>,
    val onRetry: Function1<*, *>,
    val onItemClick: Function1<*, *>,
    val onAction:  Function0<*>,
    val isExpanded: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Unpack the positional arguments
        val dp = p2 as DpValue
        val composer = p3 as Composer
        var changed = (p4 as Number).toInt()
        if ((changed and 0x70) == 0) {
            // When the caller left these bits unset, the composer is asked instead, so an
            // unchanged dp.value adds 16 and a changed one adds 32.
            changed = changed or (if (composer.changed(dp.value)) 32 else 16)
        }
        // Nothing read here has changed: skip this group
        if ((changed and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val capturedId = artistId

            val isWide = isExpanded
            // Value remembered per isWide
            val key: Any? = isWide
            composer.startReplaceableGroup(1157296644)
            val keyChanged = composer.changed(key)
            val remembered = composer.rememberedValue()
            // Helpers.createRegistered runs when isWide differs from the slot's stored key or the
            // slot still holds Composer.Empty, as on first composition.
            val offscreenTop = (if (keyChanged || remembered === Composer.Empty) {
                Helpers.createRegistered(5, isWide, composer)
            } else {
                remembered
            }) as Function0<*>
            composer.endReplaceableGroup()

            // Shifting moves the caller's flag bits into AlbumsList's positions, so changedFlags
            // 0x40 becomes 8 after shr 3.
            val shifted = changedFlags shr 3
            val forwarded = changedFlags2 shl 6
            // The Dp's bits move up nine places, so 32 becomes 0x4000, while 8 and 0x40 are always
            // set.
            AlbumsList(
                modifier,
                headerModifier,
                capturedId,
                uiState,
                dp.value,
                onBack,
                onRetry,
                onItemClick,
                onAction,
                offscreenTop,
                composer,
                ((changed shl 9) and 0xe000) or
                    ((shifted and 0x380) or ((shifted and 0xe) or 8 or 0x40 or (shifted and 0x70))) or
                    (0x70000 and forwarded) or
                    (0x380000 and forwarded) or
                    (0x1c00000 and forwarded) or
                    (forwarded and 0xe000000)
            )
        }
    }
}
