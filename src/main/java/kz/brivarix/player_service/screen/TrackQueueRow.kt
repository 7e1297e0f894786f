/*
 * Holds the arguments of a CurrentTrackQueue call and replays it when invoked with a Composer. The
 * replayed call uses the same modifier, track list, callbacks, elevation, colors, border width and
 * shape on every invocation.
 */
package kz.brivarix.player_service.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.model.Track
import theme.SheetShape

private class TrackQueueRow(
    private val seconds: Modifier,
    private val rawValue: List<Track>,
    private val scalingMode: () -> Unit,
    private val visibility: (Track) -> Unit,
    private val label: (Track) -> Unit,
    private val layer: Float,
    private val width: Long,
    private val elevation: Long,
    private val tonalElevation: Float,
    private val shadowElevation: SheetShape,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        // Arguments are matched by parameter name rather than field name. layer goes to elevation,
        // width to backgroundColor, elevation to contentColor, tonalElevation to borderWidth and
        // shadowElevation to shape. changedFlags gets its lowest bit set before
        // updateChangedFlags, and defaultFlags passes through unchanged.
        CurrentTrackQueue(
            modifier = this.seconds,
            tracks = this.rawValue,
            onClose = this.scalingMode,
            onTrackClick = this.visibility,
            onTrackLongClick = this.label,
            elevation = this.layer,
            backgroundColor = this.width,
            contentColor = this.elevation,
            borderWidth = this.tonalElevation,
            shape = this.shadowElevation,
            composer = composer,
            changed = updateChangedFlags(this.changedFlags or 1),
            default = this.defaultFlags,
        )
    }
}
