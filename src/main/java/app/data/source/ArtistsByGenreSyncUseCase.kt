package app.data.source

import app.model.ArtistsByGenrePage
import app.remote2.MusicCatalog
import app.viewstate.DataState
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * One page of a genre's artists (GET media/genre/artists). Failures come back as ExceptionState
 * instead of being thrown.
 */
class ArtistsByGenreSyncUseCase(private val catalog: MusicCatalog) {
    suspend fun fetch(page: Int?, pageSize: Int?, genreId: String): DataState<ArtistsByGenrePage> =
        try {
            SuccessState(catalog.getTrackPage(page, pageSize, genreId))
        } catch (e: Throwable) {
            ExceptionState(ThrowableMapper.toHitterException(e))
        }

    suspend operator fun invoke(page: Int, pageSize: Int, genreId: String) = fetch(page, pageSize, genreId)
}
