package app.data.source

import app.remote2.TrackListRemote
import app.model.LikedGenres
import app.viewstate.DataState
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * Fetches one page of the genres the user liked. Failures come back as ExceptionState instead of
 * being thrown.
 */
class LikedGenresSyncUseCase(private val trackListRemote: TrackListRemote) {

    suspend fun execute(page: Int?, size: Int?): DataState<LikedGenres> =
        try {
            SuccessState(trackListRemote.fetchArtistsPage(page, size))
        } catch (e: Throwable) {
            ExceptionState(ThrowableMapper.toHitterException(e))
        }

    suspend operator fun invoke(page: Int, size: Int): DataState<LikedGenres> = execute(page, size)
}
