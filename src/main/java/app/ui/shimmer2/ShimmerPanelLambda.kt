/*
 * Restart function for TrackListPanelShimmerContent: it keeps the modifier, the five boolean
 * options and both masks, then re-invokes the composable with them.
 */
package app.ui.shimmer2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.ui4.ComposeUtilsKt

import kotlin.jvm.internal.Lambda

class ShimmerPanelLambda(
    val modifier: Modifier, showTitle: Boolean,
    showSubtitle: Boolean,
    showImage: Boolean,
    animated: Boolean,
    enabled: Boolean,
    changed: Int,
    flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val showTitle = showTitle

    val showSubtitle = showSubtitle

    val showImage = showImage

    val animated = animated

    val enabled = enabled

    val changed = changed

    val flags = flags


    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        // As in the card variant, the incoming changedFlags is ignored and the stored changed mask
        // is re-sent with bit 0 set.
        ComposeUtilsKt.TrackListPanelShimmerContent(modifier, showTitle, showSubtitle, showImage, animated, enabled, composer, updateChangedFlags(changed or 1), flags)
        return Unit
    }
}
