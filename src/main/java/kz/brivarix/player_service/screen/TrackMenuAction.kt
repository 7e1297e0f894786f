/*
 * Menu action for a track that first presses like on the view model, then reports an analytics
 * event with the premium flag and the track's artist, title and id.
 */
package kz.brivarix.player_service.screen

import app.model.Track
import app.player.state.MusicControlButtonState
import app.analytics.AnalyticsReporter

class TrackMenuAction(
    private val viewModel: MusicControlButtonState,
    private val track: Track,
    private val premium: Boolean,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onLikeButtonPressed()
        AnalyticsReporter.reportEvent(
            isPremium = premium,
            artist = track.artist,
            title = track.title,
            trackId = track.trackId,
        )
    }
}
