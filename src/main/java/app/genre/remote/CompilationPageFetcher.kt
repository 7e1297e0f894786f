/*
 * Fetches one page of subscription plans for a genre id through the repository as a
 * SubscriptionRemoteSource, and returns a SuccessState with the page or an ExceptionState with the
 * mapped error.
 */
package app.genre.remote

import app.remote2.SubscriptionRemoteSource
import app.viewstate.DataState
import app.model.ArtistAlbumsPage
import app.chart.Analytics
import app.viewstate.ExceptionState
import app.viewstate.RequestItem
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

class CompilationPageFetcher(
    private val repository: Analytics,
) {
    suspend fun fetchCompilationPage(page: Int, pageSize: Int, genreId: String): DataState<ArtistAlbumsPage> =
        try {
            SuccessState((repository as SubscriptionRemoteSource).fetchPlanList(page, pageSize, genreId))
        }
        catch (e: Throwable) {
            // Any Throwable is printed and converted instead of propagating, so callers only need
            // to branch on the returned state.
            e.printStackTrace()
            ExceptionState(ThrowableMapper.toHitterException(e))
        }
}
