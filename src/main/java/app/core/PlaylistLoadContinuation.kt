/*
 * Refreshes the stream URL of the one track whose trackId equals trackKey and passes the outcome
 * to b as view-state objects. When storage reports premium, the list goes to b unchanged.
 * Otherwise an UnknownException goes first, then a SuccessResponse holding the updated copy.
 * Failures become ApiException2 with a server message, a resource string, or code 1995.
 */
package app.core

import app.model.Track
import app.ui4.retryOnException
import app.viewstate.ApiException2
import app.viewstate.SuccessResponse
import app.viewstate.UnknownException
import kotlinx.coroutines.flow.FlowCollector as i_2
import app.flow2.b
import java.io.IOException
import kz.brivarix.hitter_domain.entities.NoMp3ReceivedException
import kz.brivarix.music.R
import org.json.JSONObject
import retrofit2.HttpException
import okhttp3.ResponseBody as TrackFlagResult

suspend fun i_2<Any>.loadPlaylist(
    repository: TrackRepository2,
    tracks: List<Track>,
    trackKey: String,
    forceRefresh: Boolean,
    skipRetry: Boolean
) {
    if (repository.storage.isPremium()) {
        b(SuccessResponse(tracks))
        return
    }
    val resources = repository.resources
    val internalError = resources.getString(R.string.error_unexpected)
    val serverError = resources.getString(R.string.error_server)

    // This check runs only after the premium branch, so an empty list passes nothing to b here,
    // while a premium empty list still gets a SuccessResponse.
    if (tracks.isEmpty()) return
    // Indexes stay aligned with tracks, so writes go into this copy and not the caller's list,
    // though refreshTrackUrl also changes the Track object itself.
    val updatedTracks = tracks.toMutableList()

    try {
        b(UnknownException())
        for (i in tracks.indices) {
            if (tracks[i].trackId != trackKey){
                continue
            }
            // A refresh happens when it is forced, when no stream URL exists, or when the URL has
            // expired. skipRetry only turns off the expiry check, so an expired URL with skipRetry
            // true and forceRefresh false is kept.
            if (forceRefresh || !updatedTracks[i].hasStreamUrl() || (!skipRetry && Track.helper.isExpired(updatedTracks[i].streamUrl))) {
                // Up to 3 attempts, 1 s apart, while no mp3 is received
                with(retryOnException(3, 1000L, NoMp3ReceivedException::class.java) { repository.refreshTrackUrl(tracks[i]) }) {
                    updatedTracks[i] = this
                }
            }
        }
        if (updatedTracks.isNotEmpty()) {
            b(SuccessResponse(updatedTracks))
        }
    } catch (e: HttpException) {
        val errorBody = (e.response()?.errorBody() as TrackFlagResult?)?.string()
        val errorMessage = errorBody?.let {
            try {
                // A blank or unparsable message yields null, so internalError is used instead.
                JSONObject(it).optString("message").ifEmpty { null }
            } catch (ex: Exception) {
                null
            }
        }
        b(ApiException2(errorMessage ?: internalError, null, e))
    } catch (e: IOException) {
        b(ApiException2(serverError, null, e))
    } catch (e: NoMp3ReceivedException) {
        b(ApiException2("", 1995))
    }  catch (e: Exception) {
        b(ApiException2(internalError, null, e))
    }
}
