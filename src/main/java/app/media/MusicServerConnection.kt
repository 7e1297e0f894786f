/*
 * Connects to MusicService through a MediaBrowserCompat and, once connected, drives playback
 * through a MediaControllerCompat's transport controls. playTrack and retryPendingQueue both go
 * through startLoading, which collects the repository's resolve flow on an IO scope. A success
 * updates uiState, rebuilds the queue on the Main dispatcher and can publish metadata. A failure
 * reports analytics and sends an error event, and after an IOException it keeps the request in
 * queue so it can be retried. Browser and controller callbacks are routed into connection
 * coroutines through launchInScope, and getTransportControls yields null until onBrowserConnected
 * has built the controller.
 */
package app.media

import app.analytics.AnalyticsReporter
import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.flow2.h1_2
import android.support.v4.media.session.MediaControllerCompat
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import android.support.v4.media.session.MediaControllerCompat as MediaControllerHolder
import sg.ErrorEvents as EventChannel
import sg.GenericError
import sg.NoConnectionError as NetworkConnectionError
import sg.ServerError
import events.StopPlayback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.brivarix.hitter_domain.HitterException
import kz.brivarix.hitter_domain.toHitterException
import kz.brivarix.player_service.media.exception.GettingMP3LinkException
import kz.brivarix.player_service.media.services.MusicService
import app.notification.toMediaMetadata
import app.model.Track
import network.NetworkMonitor
import app.playlist.events.ConnectivityMonitor
import playlist.PlaylistEvents
import app.core.TrackRepository2
import com.google.android.exoplayer2.ExoPlayer as Preferences
import state.ReceiveAudioState
import app.viewstate.ApiException2
import app.viewstate.SuccessResponse
import app.viewstate.UnknownException
import java.io.IOException

class MusicServerConnection(private val context: Context,
                            private val cache: TrackRepository2,
                            @JvmField val viewModel: PlayerQueue,
                            @JvmField val preferences: Preferences,
                            private val eventChannel: EventChannel,
                            private val analytics: PlaylistEvents,
                            @JvmField val tracker: NetworkMonitor,
                            @JvmField val logger: ConnectivityMonitor) {
    val events = MutableSharedFlow<Any>()

    val playbackState = MutableStateFlow<Any?>(null)
    @JvmField val playbackStateFlow = h1_2(playbackState)

    val pendingLink = MutableStateFlow<Any?>(null)
    @JvmField val pendingLinkFlow = h1_2(pendingLink)

    private val uiState = mutableStateOf(ReceiveAudioState())

    /**
     * Receives the message of each ApiException2 result that carries one.
     */
    private val linkRequests = MutableSharedFlow<String>()

    /**
     * Holds the coroutine that sends StopPlayback, and a new stop cancels the previous one, so
     * this class runs at most one such sequence at a time.
     */
    @JvmField var stateJob: Job? = null
    /**
     * The running collection of the resolve flow; success and ApiException2 results cancel it,
     * while UnknownException and other results leave it collecting.
     */
    @JvmField var trackJob: Job? = null
    /**
     * Stays null until onBrowserConnected runs, because the session token only exists after the
     * browser connects.
     */
    @JvmField var mediaController: MediaControllerHolder? = null
    private val browserCallback = MediaBrowserCallback(this)
    private val mediaBrowser: MediaBrowserCompat
    private val isPlaying = viewModel.isPlaying

    @JvmField var currentTrackId: String? = null
    /**
     * Every coroutine launched here runs on Dispatchers.IO, so queue rebuilding switches to Main
     * explicitly.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Set only after an IOException failure and read by retryPendingQueue; each startLoading
     * clears it first.
     */
    @JvmField var queue: Playlist? = null

    init {
         mediaBrowser = MediaBrowserCompat(
            context,
            ComponentName(context, MusicService::class.java),
            browserCallback,
            null
        )
        // Connecting is asynchronous; the outcome reaches browserCallback rather than this
        // constructor.
        mediaBrowser.connect()
        scope.launch {
        }
    }

    private fun launchInScope(block: suspend () -> Unit) {
        scope.launch { block() }
    }

    /**
     * Logs an analytics event when the controller is not built yet and returns null, so callers
     * must use safe calls.
     */
    fun getTransportControls(): MediaControllerCompat.TransportControls? {
        val controller = mediaController
        if (controller == null) {
            AnalyticsReporter.logEvent(
                "nullable_property_not_initialized",
                mapOf("error" to "mediaController is null", "source" to "MusicServerConnection.transportControls.get()")
            )
        }
        return controller?.transportControls
    }

    fun setShuffleMode(value: Boolean) {
        // The player's shuffle follows the value, and the shuffle store keeps it.
        preferences.shuffleModeEnabled = value
        analytics.shuffleStore.saveShuffleMode(value)
    }


    /** Repeat on plays the track playing again and again; off plays the list on. */
    fun setRepeatMode(value: Boolean) {
        preferences.repeatMode = if (value) com.google.android.exoplayer2.Player.REPEAT_MODE_ONE else com.google.android.exoplayer2.Player.REPEAT_MODE_OFF
    }

    /**
     * Resolves the tracks for trackId; publishesMetadata decides whether the found track's
     * metadata is published, isNewQueue decides whether a stop error also stops the player, and
     * skipRetry is forwarded to the repository.
     */
    fun startLoading(trackId: String,
               tracks: List<Track>,
               publishesMetadata: Boolean,
               isNewQueue : Boolean,
               skipRetry: Boolean
        ) {
        // Dropping the old retry request means a stale failure is never replayed after a new load
        // starts.
        queue = null
        trackJob = cache.resolveTracksWithLoadingEvents(
            trackId,
            tracks,
            false,
            skipRetry
        )
            .onEach { result ->
                when (result) {
                    is UnknownException -> {
                        // Returns before the shared error handling below and without cancelling
                        // trackJob, so later results of the same flow are still handled.
                        uiState.value = ReceiveAudioState(true, null, null, 6)
                        return@onEach
                    }
                    is SuccessResponse -> {

                        uiState.value = ReceiveAudioState(false, null, result.data as List<*>?, 3)

                        (result.data as List<Track>?)?.also { list ->
                            val currentTrack = list.find { track ->
                                track.trackId == trackId
                            }
                            Log.e("****listSize", list.size.toString())
                            Log.e("****done", trackId + " - " + Gson().toJson(currentTrack))

                            val trackMetadata = currentTrack?.toMediaMetadata()
                            // For a resolved list of three tracks where the second matches
                            // trackId, this gives 1; without a match it gives -1, and refreshQueue
                            // then returns early on the null track.
                            val trackIndex = list.indexOf(currentTrack)
                            // Queue rebuilding runs on the Main dispatcher and suspends this
                            // collector until it finishes.
                            withContext(Dispatchers.Main) {
                                refreshQueue(
                                    trackIndex,
                                    list ,
                                    currentTrack
                                )
                            }
                            // Publishing is launched separately, so the collector does not wait
                            // for it.
                            if (publishesMetadata) launchInScope { publishMetadata(trackMetadata) }
                        }
                        // Ends the collection after the first successful list.
                        trackJob?.cancel()
                        return@onEach
                    }
                    is ApiException2 -> {
                        (result.exception)?.also { exception ->
                            AnalyticsReporter.logException(GettingMP3LinkException(exception))
                            scope.launch {
                                // Network and server failures get their own events; every other
                                // failure becomes GenericError.
                                when (toHitterException(exception)) {
                                    is HitterException.NetworkConnection -> eventChannel.send(NetworkConnectionError)
                                    is HitterException.Server -> eventChannel.send(ServerError)
                                    else -> eventChannel.send(GenericError)
                                }
                            }
                        }
                        // Remember the request so it can be retried after a connection failure
                        if (result.exception is IOException) {
                            // Looks the track up in the caller's list rather than in a resolved
                            // one, so current is null when trackId is absent.
                            val currentTrack = tracks.find { it.trackId == trackId }
                            queue = Playlist(tracks, currentTrack)
                        }
                        result.message?.also {
                            linkRequests.emit(it)
                        }
                    }
                    else -> return@onEach
                }
                // Only ApiException2 results reach this point, since every other branch returns
                // first.
                uiState.value = ReceiveAudioState(false, result.message, null, 5)

                // Error code 1995 stops playback
                if (result.code == 1995) {
                    stateJob?.cancel()
                    stateJob = scope.launch {
                        eventChannel.send(StopPlayback)
                        if (isNewQueue) {
                            // After a one-second pause the player is stopped as well; if the
                            // controller is still null, nothing is stopped.
                            delay(1000)
                            getTransportControls()?.stop()
                        }

                    }
                }
                // After an error, collection stops just as it does after a success.
                trackJob?.cancel()
            }.launchIn(scope)
    }

    /** Rebuilds the queue around the track at index i of list (nothing when the track is missing). */
    suspend fun refreshQueue(i: Int, list: List<Track>, track: Track?) {
        // A null track returns before the coroutine is created, so the queue is left unchanged.
        QueueRefreshCoroutine(this, i, list, track ?: return).invoke()
    }

    /** Publishes the metadata of the track now playing. */
    suspend fun publishMetadata(metadata: MediaMetadataCompat?) {
        MetadataPublishCoroutine(this, metadata ?: return).invoke()
    }

    /** The browser is connected to MusicService: a controller of its session now drives playback. */
    fun onBrowserConnected() {
        // The controller callback is registered on the new controller, so playback-state changes
        // start flowing from here on.
        mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
            registerCallback(MediaControllerCallback(this@MusicServerConnection))
        }
        launchInScope { ConnectedStateCoroutine(this).invoke() }
    }

    fun onBrowserConnectionFailed() {
        launchInScope { FailedConnectCoroutine(this).invoke() }
    }

    /** The session's playback state changed. */
    fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        // A null state is ignored without launching any work.
        launchInScope { PlaybackStateUpdateCoroutine(this, state ?: return@launchInScope).invoke() }
    }

    fun retryPendingQueue() {
        // The local copy keeps the request, because startLoading sets this.queue to null before it
        // resolves.
        val queue = this.queue
        if (queue != null) {
            // A retry is loaded as a new queue, without publishing its metadata.
            startLoading(
                queue.current?.trackId ?: "",
                queue.tracks.toList(),
                false,
                true,
                false
            )
        }
    }

    fun playTrack(trackId: String,
                  tracks: List<Track>,
                  isTrackChangedViaNotification : Boolean = true,
                  hasAudioOutputDeviceChanged: Boolean = false
    ) {
        // The request is ignored while the player is playing; otherwise both jobs are cancelled
        // first, so an earlier resolve cannot overwrite this one.
        if (!viewModel.isPlaying.value) {
            currentTrackId = trackId
            trackJob?.cancel()
            stateJob?.cancel()
            startLoading(
                trackId, tracks, true,
                isTrackChangedViaNotification, hasAudioOutputDeviceChanged
            )
        }
    }



    /**
     * Lets callbacks outside this class start connection coroutines in its IO scope; each of the
     * two overloads accepts a different coroutine type.
     */
    companion object {
        /** Runs a connection coroutine in the connection's scope (the browser and controller callbacks). */
        @JvmStatic
        fun runInScope(connection: MusicServerConnection, block: ConnectionSuspendedCoroutine) =
            connection.launchInScope { block() }

        @JvmStatic
        fun runInScope(connection: MusicServerConnection, block: MetadataUpdateCoroutine) =
            connection.launchInScope { block() }
    }
}
