/*
 * Stores every argument of one TrackListPanelCardShimmer call so that Compose can run it again as
 * a (Composer, Int) function when its restart scope is invalidated.
 */
package app.ui.shimmer2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.ui4.ComposeUtilsKt

import kotlin.jvm.internal.Lambda

class ShimmerBlockLambda(
    val modifier: Modifier, showTitle: Boolean,
    showSubtitle: Boolean,
    showImage: Boolean,
    animated: Boolean,
    enabled: Boolean,
    color: Long,
    contentPadding: PaddingValues,
    elevation: Float,
    changed: Int,
    flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val showTitle = showTitle

    val showSubtitle = showSubtitle

    val showImage = showImage

    val animated = animated

    val enabled = enabled

    val color = color

    val contentPadding = contentPadding

    val elevation = elevation

    val changed = changed

    val flags = flags


    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        // The changedFlags argument is not read; the stored changed mask gets bit 0 set before
        // updateChangedFlags, which marks the re-run as forced, and flags goes through unchanged.
        app.ui4.TrackListPanelCardShimmer(
            modifier,
            showTitle,
            showSubtitle,
            showImage,
            animated,
            enabled,
            color,
            contentPadding,
            elevation,
            composer,
            updateChangedFlags(changed or 1),
            flags
        )
        return Unit
    }
}
