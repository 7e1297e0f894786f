package app.core

import app.chart.AppSettings
import app.model.Track
import app.remote2.TrackRepository

/**
 * Whether a track is liked right now: the like or unlike the user made in this run of the app
 * when there was one (the track repository keeps them), else what the track itself says.
 */
class BooleanFlagChecker(private val settings: AppSettings) {
    fun receive(track: Track): Boolean = (settings as TrackRepository).flags[track.trackId] ?: track.liked

    suspend fun isEnabled(track: Track?): Boolean = track != null && receive(track)
}
