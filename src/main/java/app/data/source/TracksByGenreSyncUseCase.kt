package app.data.source

import app.model.TracksByGenre
import app.remote2.MusicCatalog
import app.viewstate.DataState
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * One page of a genre's tracks (GET media/genre/tracks). Failures come back as ExceptionState
 * instead of being thrown.
 */
class TracksByGenreSyncUseCase(private val catalog: MusicCatalog) {
    suspend fun resolve(page: Int?, pageSize: Int?, genreId: String): DataState<TracksByGenre> =
        try {
            SuccessState(catalog.getSortedTracks(page, pageSize, genreId))
        } catch (e: Throwable) {
            ExceptionState(ThrowableMapper.toHitterException(e))
        }

    suspend operator fun invoke(page: Int, pageSize: Int, genreId: String) = resolve(page, pageSize, genreId)
}
