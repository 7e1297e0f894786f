/*
 * Fetches a fresh jingle for a track and writes its mp3 address into the shared helper store and
 * the Track, along with the jingle's ad.
 */
package app.core

import android.content.res.Resources
import app.chart.AppSettings
import app.model.Track
import app.playlist.events.ConnectivityMonitor
import app.remote2.TrackRepository

class TrackRepository2(
    private val service: AppSettings,
    val resources: Resources,
    val storage: ConnectivityMonitor,
) {
    /**
     * Mutates the given Track and returns that same instance.
     */
    suspend fun refreshTrackUrl(track: Track): Track {
        val jingle = (service as TrackRepository).getJingle(track.trackId)
        val url = jingle.mp3
        Track.helper.store(track.trackId, url)
        track.streamUrl = url
        track.ad = jingle.trackAd
        return track
    }
}
