package track.playlist

import app.model.Track

/**
 * Click action of the add-to-playlist sheet rows (kind 0: a playlist row for the track, kind 1: the
 * "create new playlist" row). Premium users get onTrack with the track; everyone else gets action,
 * which leads to the paywall.
 */
class PlaylistActionLambda(
    private val kind: Int,
    private val action: () -> Unit,
    private val onTrack: Function1<*, *>,
    private val track: Track,
    private val isPremium: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (isPremium) {
            (onTrack as (Track) -> Any?).invoke(track)
        } else {
            action()
        }
    }
}
