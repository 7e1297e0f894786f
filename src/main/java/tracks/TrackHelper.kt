package tracks

import app.model.Track

/**
 * Track's companion for stream URLs: [Track.pendingCache] maps a track id to its last fetched URL,
 * [Track.cache] maps that URL to the time it was fetched. A URL counts as expired once it is older
 * than [URL_LIFETIME_MS], or when it was not fetched in this run.
 */
class TrackHelper {
    fun store(trackId: String, url: String) {
        Track.pendingCache[trackId] = url
        Track.cache[url] = System.currentTimeMillis()
    }

    fun updateStreamUrl(trackId: String, url: String) = store(trackId, url)

    fun isExpired(url: Any?): Boolean {
        val fetchedAt = Track.cache[url ?: return true] as? Long ?: return true
        return System.currentTimeMillis() - fetchedAt > URL_LIFETIME_MS
    }

    companion object {
        const val URL_LIFETIME_MS = 30 * 60 * 1000L
    }
}
