/*
 * Turns one track fetch into a flow of results: first an UnknownException value, then either a
 * SuccessResponse with the fetched data or an ApiException2 with a user-facing message. holder
 * supplies both the string resources and the TrackRepository, and fromCache chooses whether
 * fetchFlagged or fetchUnflagged runs for key.
 */
package app.core

import app.remote2.TrackRepository
import app.viewstate.ApiException2
import app.viewstate.SuccessResponse
import app.viewstate.UnknownException
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kz.brivarix.music.R
import org.json.JSONObject
import retrofit2.HttpException

class ErrorResultMapper(
    private val holder: ResourcesHolder,
    private val fromCache: Boolean,
    private val key: String
) {

    operator fun invoke() = flow<Any?> {
        val unexpectedErrorTxt = holder.resources.getString(R.string.error_unexpected)
        val serverErrorTxt = holder.resources.getString(R.string.error_server)

        try {
            emit(UnknownException())
            val trackRepository = holder.config as TrackRepository
            val flagResult = if (fromCache) {
                trackRepository.fetchFlagged(key)
            } else {
                trackRepository.fetchUnflagged(key)
            }

            emit(SuccessResponse(flagResult))
            // The repository's events stream is signalled only after the success value has been
            // emitted.
            trackRepository.events.emit(Unit)

        } catch (e: HttpException) {
            val errorBodyText = e.response()?.errorBody()?.string()
            val errorMsg = try {
                // A body such as {"message":""} or invalid JSON yields null, so the generic
                // unexpected-error text is used instead.
                errorBodyText?.let { JSONObject(it).optString("message").ifEmpty { null } }
            } catch (e: Exception) {
                null
            }

            emit(ApiException2(errorMsg ?: unexpectedErrorTxt, null, e))
        } catch (e: IOException) {
            emit(ApiException2(serverErrorTxt, null, null))
        }
    }
}
