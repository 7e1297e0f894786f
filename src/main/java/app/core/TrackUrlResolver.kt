package app.core

import app.chart.AppSettings
import app.model.Track
import app.remote2.TrackRepository

class TrackUrlResolver(private val service: AppSettings) {
    suspend fun resolveTrackUrl(trackId: String): String {
        // The media address without its prefix, the track id, is the key for the cache lookup,
        // the request and the store below.
        val normalizedId = trackId.removePrefix("hitter_track://")
        var cached = Track.pendingCache[normalizedId]
        if (cached != null && Track.helper.isExpired(cached)) {
            // Expired entries are dropped and fetched again below
            Track.pendingCache.remove(normalizedId)
            // Track.cache is cleared by the URL value itself, pendingCache by id.
            Track.cache.remove(cached)
            cached = null
        }

        if (cached != null) return cached as String
        val url = (service as TrackRepository).getJingle(normalizedId).mp3
        Track.helper.store(normalizedId, url)
        return url
    }
}
