@file:JvmName("TrackLoadingKt")

package app.media

import app.core.TrackRepository2
import app.core.loadPlaylist
import app.model.Track
import app.viewstate.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The loading events of the tracks to play, by loadPlaylist's rule: UnknownException while loading,
 * then SuccessResponse(tracks) or ApiException2. Only trackId's stream URL is fetched, and only when
 * forceRefresh, or when it has none or it expired (skipRetry skips the expiry); a premium user's
 * tracks pass as they are, so a downloaded track plays its stored URL from the download cache.
 */
@Suppress("UNCHECKED_CAST")
fun TrackRepository2.resolveTracksWithLoadingEvents(
    trackId: String,
    tracks: List<Track>,
    forceRefresh: Boolean,
    skipRetry: Boolean
): Flow<ApiResponse> = flow<Any> { loadPlaylist(this@resolveTracksWithLoadingEvents, tracks, trackId, forceRefresh, skipRetry) } as Flow<ApiResponse>

/** The queue's Java coroutines in the form QueueRefreshCoroutine builds and runs them (they do not suspend). */
internal fun SyncTracksCoroutine(queue: PlayerQueue, track: Track, tracks: List<Track>) = SyncTracksCoroutine(queue, track, tracks, null)

internal fun LoadCurrentTrackCoroutine(queue: PlayerQueue, ad: app.model.TrackAd, tracks: List<Track>, track: Track) =
    LoadCurrentTrackCoroutine(queue, ad, tracks, track, null)

internal operator fun SyncTracksCoroutine.invoke() = invoke(null, null)

internal operator fun LoadCurrentTrackCoroutine.invoke() = invoke(null, null)

/** The connection's transport controls as a property (null until connected). */
val MusicServerConnection.transportControls get() = getTransportControls()
val MusicServerConnection.controls get() = getTransportControls()
