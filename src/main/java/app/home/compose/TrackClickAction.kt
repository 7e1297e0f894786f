/*
 * Handles a tap on a track and reports it through AnalyticsReporter. trackClickAction picks the
 * branch. Values 0, 1 and 2 select the track by the paging position in its sortParams. Value 3
 * plays it directly through the music server connection with the current queue, and any other
 * value selects and reports it. HomeListSection creates it with 0 for popular tracks and 1 for new
 * releases. Being a (Track) -> Unit, it is passed straight as a click callback.
 */
package app.home.compose

import app.analytics.AnalyticsReporter
import app.model.Track
import app.player.PlayerViewModel
import app.viewstate.Section

/**
 * Click handler for a track in the home screen lists; [trackClickAction] selects the variant.
 */
class TrackClickAction(
    private val viewModel: PlayerViewModel,
    private val trackClickAction: Int
) : (Track) -> Unit {

    /**
     * Lets the object be used as a plain function value.
     */
    override fun invoke(track: Track) = onTrackClick(track)

    fun onTrackClick(track: Track){
        when(trackClickAction){
            0 -> {
                // If sortParams is null, nothing happens: neither selection nor analytics. The
                // cast throws ClassCastException if section is not a Section.
                track.sortParams?.let {
                    viewModel.selectTrack(
                        it.index,
                        it.page,
                        it.size,
                        it.param,
                        it.section as Section,
                    )
                    // Reported only after selectTrack returns, and only for tracks that have
                    // sortParams.
                    AnalyticsReporter.logScreenEvent(
                        label = track.artist,
                        action = track.title,
                        id = track.trackId,
                    )
                }
            }
            // Same steps as branch 0.
            1 -> {
                track.sortParams?.let {
                    viewModel.selectTrack(
                        it.index,
                        it.page,
                        it.size,
                        it.param,
                        it.section as Section,
                    )
                    AnalyticsReporter.logScreenEvent(
                        label = track.artist,
                        action = track.title,
                        id = track.trackId,
                    )
                }
            }
            // Same steps as branch 0.
            2 -> {
                track.sortParams?.let {
                    viewModel.selectTrack(
                        it.index,
                        it.page,
                        it.size,
                        it.param,
                        it.section as Section,
                    )
                    AnalyticsReporter.logScreenEvent(
                        label = track.artist,
                        action = track.title,
                        id = track.trackId,
                    )
                }
            }
            // Does not use sortParams, so it works for tracks without a paging position.
            3 -> {
                // A null queue becomes an empty list, so playTrack always receives a list.
                val queue = viewModel.musicServerConnection.queue?.tracks.orEmpty()
                viewModel.musicServerConnection.playTrack(track.trackId, queue)
                AnalyticsReporter.logScreenEvent(
                    label = track.artist,
                    action = track.title,
                    id = track.trackId,
                )
                // Issued after playback and logging.
                viewModel.retry()
            }
            else -> {
                // Same selection as branches 0 to 2.
                track.sortParams?.let {
                    viewModel.selectTrack(
                        it.index,
                        it.page,
                        it.size,
                        it.param,
                        it.section as Section,
                    )
                    AnalyticsReporter.logScreenEvent(
                        id = track.trackId,
                        label = track.artist,
                        action = track.title,
                    )
                }
                AnalyticsReporter.logScreenEvent(
                    id = track.trackId,
                    label = track.artist,
                    action = track.title,
                )
            }
        }
    }
}
