package app.data.source

import app.model.Genres
import app.remote2.MusicCatalog
import app.viewstate.DataState
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * One page of all genres (GET media/genres). Failures come back as ExceptionState instead of
 * being thrown.
 */
class GenresUseCase(private val catalog: MusicCatalog) {
    suspend fun load(page: Int?, pageSize: Int?): DataState<Genres> =
        try {
            SuccessState(catalog.getChartTracks(page, pageSize))
        } catch (e: Throwable) {
            ExceptionState(ThrowableMapper.toHitterException(e))
        }

    suspend fun fetchGenres(page: Int, pageSize: Int) = load(page, pageSize)
}
