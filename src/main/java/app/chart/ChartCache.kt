package app.chart

/** Track pages already loaded for the charts, by the key ChartRepository builds. */
interface ChartCache {
    fun get(key: String): List<*>?

    fun put(key: String, tracks: List<*>)
}
