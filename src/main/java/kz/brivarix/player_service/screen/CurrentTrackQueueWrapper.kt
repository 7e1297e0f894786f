/*
 * Picks one of three track composables by kind and, when invoked, calls it with the stored
 * modifier, track and flags, with bit 0x1 set.
 */
package kz.brivarix.player_service.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.Track
import app.player.compose.TrackArtwork
import app.player.compose.TrackDetails
import app.player.compose.TrackListPanelShimmer

class CurrentTrackQueueWrapper(
    private val modifier: Modifier,
    private val track: Track,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Kind 0 gives the shimmer, 1 gives the artwork, and any other value, such as 2 or -1,
        // gives the details.
        when (kind) {
            0 -> TrackListPanelShimmer(modifier, track, composer, updateChangedFlags(flags or 0x1))
            1 -> TrackArtwork(modifier, track, composer, updateChangedFlags(flags or 0x1))
            else -> TrackDetails(modifier, track, composer, updateChangedFlags(flags or 0x1))
        }
    }
}
