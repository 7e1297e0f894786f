package app.core

import app.chart.AppSettings
import app.model.TracksBySorting
import app.viewstate.DataState
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import helpers.Helpers
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * Fetches one page of tracks in a sort order (1 = new releases, 2 = popular, see
 * Helpers.releaseTypeName). Failures come back as ExceptionState instead of being thrown.
 */
class FetchResultLoader(private val appSettings: AppSettings) {

    suspend fun loadItems(page: Int, size: Int, sort: Int): DataState<TracksBySorting> =
        try {
            SuccessState(appSettings.getTrackList(Helpers.releaseTypeName(sort), page, size))
        } catch (e: Throwable) {
            ExceptionState(ThrowableMapper.toHitterException(e))
        }
}
