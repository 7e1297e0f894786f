/*
 * Fetches a page of compilation tracks for the search text from DetailsApi. Success becomes
 * SuccessState; any Throwable is printed and returned as ExceptionState instead of propagating.
 */
package app.playback

import app.remote2.DetailsApi
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import app.viewstate.ViewState
import app.viewstate.DataState
import app.model.CompilationTracks
import kz.brivarix.hitter_domain.toHitterException

class ServiceTextInvoker(
    val service: DetailsApi
) {

    suspend operator fun invoke(page: Int, limit: Int, searchText: String): DataState<CompilationTracks> {
        return try {
            val response = service.fetchPage(page, limit, searchText)
            SuccessState(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            ExceptionState(toHitterException(t))
        }
    }
}
