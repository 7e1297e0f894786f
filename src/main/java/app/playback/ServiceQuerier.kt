/*
 * Fetches a chart page from DetailsApi and wraps it in SuccessState. Any Throwable is printed and
 * returned as ExceptionState, so callers get a result instead of an exception.
 */
package app.playback

import app.remote2.DetailsApi
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import app.viewstate.ViewState
import app.viewstate.DataState
import app.model.CompilationsList
import kz.brivarix.hitter_domain.toHitterException

class ServiceQuerier(
    val service: DetailsApi,
) {

    suspend operator fun invoke(page: Int?, limit: Int?): DataState<CompilationsList> {
        return try {
            val response = service.fetchChart(page, limit)
            SuccessState(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            ExceptionState(toHitterException(t))
        }
    }
}
