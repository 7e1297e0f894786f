package app.core

import app.model.Track
import app.viewstate.Section
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of TrackCacheSync's parallel pages: page firstPage + index (of pageSize tracks) of the
 * section's list for query, through the chart repository's cache. limit is handed over by
 * ParallelLaunchJob but no page reads it.
 */
class TrackIndexSearch(
    private val source: ConfigLookupPair,
    private val query: String?,
    private val section: Section?,
    private val limit: Int,
    private val index: Int,
    private val pageSize: Int,
    private val firstPage: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<Track> {

    override suspend fun invoke(scope: CoroutineScope): List<Track> =
        source.lookup.getCachedChart(firstPage + index, pageSize, query.orEmpty(), section!!).filterIsInstance<Track>()
}
