/*
 * Loads a page of plans filtered by a query through the analytics source, and reports the page or
 * the mapped failure as a DataState.
 */
package app.hitter.remote

import app.chart.Analytics
import app.viewstate.DataState
import app.model.ArtistTracksPage
import app.remote2.SubscriptionRemoteSource
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import app.viewstate.ViewState
import kz.brivarix.hitter_domain.ThrowableMapper

class VerificationRepository(
    private val api: Analytics,
) {
    suspend fun verifyCode(offset: Int, limit: Int, query: String): DataState<ArtistTracksPage> {
        return try {
            // The cast to SubscriptionRemoteSource sits inside the try, so a mismatch also ends as
            // an ExceptionState.
            SuccessState(
                (api as SubscriptionRemoteSource).fetchPagedPlans(offset, limit, query)
            )
        } catch (exception: Throwable) {
            exception.printStackTrace()
            ExceptionState(ThrowableMapper.toHitterException(exception))
        }
    }
}
