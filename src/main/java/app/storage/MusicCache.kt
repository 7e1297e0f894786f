package app.storage

import app.chart.ChartCache
import java.util.concurrent.ConcurrentHashMap

/**
 * Built with no arguments by the database module (HitterDefinitions 5): the track pages already
 * loaded for the player's sections, kept for the app's run by the key ChartRepository builds.
 */
class MusicCache : ChartCache {
    private val pages = ConcurrentHashMap<String, List<*>>()

    override fun get(key: String): List<*>? = pages[key]

    override fun put(key: String, tracks: List<*>) {
        pages[key] = tracks
    }
}
