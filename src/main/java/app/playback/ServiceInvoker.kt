package app.playback

import app.remote2.MusicCatalog
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import app.viewstate.ViewState
import app.viewstate.DataState
import app.model.CompilationsByGenre
import kz.brivarix.hitter_domain.toHitterException

/**
 * Wraps the genre's compilations page call so that any failure comes back as an ExceptionState instead of being
 * thrown.
 */
class ServiceInvoker(
    val service: MusicCatalog,
) {

    suspend operator fun invoke(page: Int?, limit: Int?, searchText: String): DataState<CompilationsByGenre> {
        return try {
            val response = service.getPlaylistPage(page, limit, searchText)
            SuccessState(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            ExceptionState(toHitterException(t))
        }
    }
}
