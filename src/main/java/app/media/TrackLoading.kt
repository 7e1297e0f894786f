@file:JvmName("TrackLoadingKt")

package app.media

import app.core.TrackRepository2
import app.model.Track
import app.viewstate.ApiException2
import app.viewstate.ApiResponse
import app.viewstate.SuccessResponse
import app.viewstate.UnknownException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Loads the stream URL (and the ad, if one is due) of trackId before the tracks are played:
 * UnknownException while loading, then SuccessResponse(tracks) or ApiException2(message, code,
 * cause). With allTracks every track's URL is fetched, not only the chosen one's. The code is
 * the server's own error code when its answer carries one (1995: no more playback), else the
 * HTTP status.
 */
fun TrackRepository2.resolveTracksWithLoadingEvents(
    trackId: String,
    tracks: List<Track>,
    allTracks: Boolean,
    startPlayback: Boolean
): Flow<ApiResponse> = flow {
    emit(UnknownException())
    val loaded = try {
        tracks.filter { allTracks || it.trackId == trackId }.forEach { refreshTrackUrl(it) }
        null
    } catch (e: Exception) {
        e
    }
    if (loaded == null) {
        emit(SuccessResponse(tracks))
    } else {
        val body = (loaded as? HttpException)?.response()?.errorBody()?.source()?.let { source ->
            source.request(Long.MAX_VALUE)
            runCatching { JSONObject(source.buffer.clone().readUtf8()) }.getOrNull()
        }
        val code = body?.optInt("code", 0)?.takeIf { it != 0 } ?: (loaded as? HttpException)?.code()
        val message = body?.optString("message")?.takeIf { it.isNotEmpty() } ?: loaded.message ?: "Track loading failed"
        emit(ApiException2(message, code, loaded))
    }
}

/** The queue's Java coroutines in the form QueueRefreshCoroutine builds and runs them (they do not suspend). */
internal fun SyncTracksCoroutine(queue: PlayerQueue, track: Track, tracks: List<Track>) = SyncTracksCoroutine(queue, track, tracks, null)

internal fun LoadCurrentTrackCoroutine(queue: PlayerQueue, ad: app.model.TrackAd, tracks: List<Track>, track: Track) =
    LoadCurrentTrackCoroutine(queue, ad, tracks, track, null)

internal operator fun SyncTracksCoroutine.invoke() = invoke(null, null)

internal operator fun LoadCurrentTrackCoroutine.invoke() = invoke(null, null)

/** The connection's transport controls as a property (null until connected). */
val MusicServerConnection.transportControls get() = getTransportControls()
val MusicServerConnection.controls get() = getTransportControls()
