package app.player

import app.core.ConfigLookupPair
import app.core.SourceResources
import app.core.SourceRef
import app.core.TrackReportSender
import app.model.Track
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.Section
import app.viewstate.SuccessResult
import app.viewstate.ViewResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.brivarix.hitter_domain.toHitterException

/**
 * A list to play: page `page` (of `size` tracks) of the section's list `id`, with the track at
 * currentIndex chosen. LoadingResult, then SuccessResult(chosen track id to the page's tracks) or
 * ErrorResult.
 */
fun ConfigLookupPair.load(id: String, section: Section, currentIndex: Int, page: Int, size: Int): Flow<ViewResult> = flow {
    emit(LoadingResult())
    val result = try {
        val tracks = lookup.getCachedChart(page, size, id, section).filterIsInstance<Track>()
        SuccessResult(Pair(tracks.getOrElse(currentIndex) { tracks.first() }.trackId, tracks))
    } catch (e: Exception) {
        ErrorResult(toHitterException(e))
    }
    emit(result)
}

/** Whether a track's stream is still at hand (its URL was fetched and has not expired). */
fun SourceResources.load(trackId: String): Flow<Boolean> = flow {
    emit(!Track.helper.isExpired(Track.pendingCache["hitter_track://$trackId"] ?: Track.pendingCache[trackId]))
}

/** Each of the tracks is reported to the server as downloaded. */
suspend fun SourceRef.loadTracks(tracks: List<*>) = tracks.filterIsInstance<Track>().forEach { TrackReportSender(this, it).invoke() }
