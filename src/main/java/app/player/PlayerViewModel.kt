/*
 * Holds the player screen's Compose state. In init it starts coroutines in viewModelScope that
 * collect session, connectivity, download and error flows, and each collector or handler is given
 * this view model to write back into. Screen actions either call the media transport controls
 * directly or launch a one-shot worker class such as ContentLoader, RetryLoader or TrackSelector.
 * All of this work lives in viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.player

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.viewstate.Section as TracksType
import app.player.state.MusicSliderState
import app.player.state.MusicControlButtonState
import app.core.ConfigLookupPair
import app.core.DownloadedTrackReporter
import app.core.BooleanFlagChecker as PlaybackRepository
import app.core.ResourcesHolder
import app.core.ServiceBundle
import app.core.SourceRef
import app.core.SourceResources
import app.download.TrackDownloaderImpl
import sg.TrackMessageState as EventBus
import app.offline.OfflinePlaybackCheck
import app.playlist.events.PlaylistFlagsHolder
import app.media.MusicServerConnection
import app.playback5.SessionHub
import network.NetworkMonitor
import app.status.LoadingStatus
import app.status.PlayerStatusStore
import app.core.SourceHolder
import state.PlayerUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kz.brivarix.player_service.screen.PlayerActionHandler

/**
 * Main player view model that manages UI state
 */
class PlayerViewModel(
    val settings: NetworkMonitor,
    val musicServer: MusicServerConnection,
    val session: SessionHub,
    val resources: ResourcesHolder,
    val queue: ConfigLookupPair,
    val repository: SourceResources,
    val connectivity: PlayerStatusStore,
    val playbackRepo: PlaybackRepository,
    val eventBus: EventBus,
    val trackCache: DownloadedTrackReporter,
    val trackDownloader: TrackDownloaderImpl,
    val serviceBundle: ServiceBundle,
    val sourceRef: SourceRef,
    val playlistFlow: SourceHolder
) : ViewModel() {

    /**
     * Job of the running ContentLoader; loadContent reads it to refuse a second load while this
     * one is active.
     */
    var loadJob: Job? = null

    /**
     * Offline flag of the network monitor, combined in playWhenReady when no network is available.
     */
    val audioSource = settings.isOffline
    val loadingState = mutableStateOf(false)
    val mediaMetadata = session.mediaMetadata
    val playbackState = session.playbackState
    /**
     * The initial state has blank texts, an empty list and zero duration, so seekTo goes to 0
     * until a duration is set. The slider callback routes to seekTo, and each control button gets
     * a handler built from this view model and an index.
     */
    val _uiState = mutableStateOf(
        PlayerUiState(
            "",
            "",
            "",
            emptyList(),
            0,
            false,
            0L,
            "",
            MusicSliderState(0f, 0L, 0L) { fraction: Float -> seekTo(fraction) },
            MusicControlButtonState(
                PlayerButtonReference(this, 0),
                PlayerActionHandler(this, 4),
                PlayerActionHandler(this, 6),
                PlayerButtonReference(this, 1),
                PlayerButtonReference(this, 2),
                PlayerButtonReference(this, 3),
                PlayerButtonReference(this, 4),
                PlayerButtonReference(this, 5),
                0x0E
            ),
            null,
            0f
        )
    )
    /**
     * The same MutableState object as _uiState, as are state and playerState, so a write through
     * any of these names is seen through all of them.
     */
    @JvmField val uiState = _uiState
    val _errorState = mutableStateOf(false)
    @JvmField val errorState = _errorState
    val _loadingStatus = MutableStateFlow(LoadingStatus())
    /**
     * Debounced by 200 ms: a status replaced within 200 ms is never emitted. For example, statuses
     * set at 0 ms and 150 ms yield only the second one, emitted at 350 ms.
     */
    val loadingStatus = _loadingStatus.debounce(200L)

    /** The same state and connections under the names the Java handlers and screens use. */
    @JvmField val state = _uiState
    val playerState get() = _uiState
    @JvmField val currentMetadata = session.mediaMetadata
    val metadataState get() = currentMetadata
    @JvmField val sessionHub = session
    @JvmField val musicServerConnection = musicServer
    @JvmField val resourcesHolder = resources
    val flagSource get() = playbackRepo
    val sourceHolder get() = playlistFlow
    val services get() = serviceBundle
    val events get() = eventBus

    /** The player list's flags: a list ready (first) and a list loading (second). */
    @JvmField val playlistEvents = PlaylistFlagsHolder()
    /**
     * The flag channel of playlistEvents, exposed directly.
     */
    @JvmField val flags = playlistEvents.channel

    /** Errors of a list load, told to the user. */
    val errors = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** Whether the player plays (a screen's play button shows it as selected). */
    val selectedStateFlow = session.playbackState
        .map { it?.state == PlaybackStateCompat.STATE_PLAYING }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The seek slider moved: the player goes to that fraction of the track. */
    fun seekTo(fraction: Float) {
        // The fraction is scaled by the current duration and truncated by toLong, so 0.25 of
        // 200000 gives 50000. Nothing happens when the transport controls are null.
        musicServer.getTransportControls()?.seekTo((fraction * uiState.value.duration).toLong())
    }

    /** Stops the player; userPaused tells whether the user stopped it (then it is not resumed). */
    fun stopPlayback(userPaused: Boolean) {
        // The flag is written before stop is sent, and it stays written even when the controls are
        // null and no stop happens.
        session.connected = userPaused
        musicServer.getTransportControls()?.stop()
    }

    init {
        // Connectivity status starts at LoadingStatus(false); selectTrack sets
        // LoadingStatus(true).
        connectivity.status.value = LoadingStatus(false)

        // Each collector gets its own coroutine, so one that suspends forever on its flow does not
        // block the others.
        viewModelScope.launch {
            OfflineFlagCollector(this@PlayerViewModel).run(this)
        }
        viewModelScope.launch {
            PlayerStateCollector(this@PlayerViewModel).run(this)
        }
        viewModelScope.launch {
            ConnectionCollector(this@PlayerViewModel).run(this)
        }
        // Each update and error gets a fresh handler instance. Unlike the collectLatest
        // collectors, onEach runs them one after another in arrival order, without cancelling.
        connectivity.updates
            .onEach { update -> UpdateHandler(this@PlayerViewModel).emit(update) }
            .launchIn(viewModelScope)
        connectivity.errors
            .onEach { error -> ErrorHandler(this@PlayerViewModel).emit(error) }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            DownloadStateCollector(this@PlayerViewModel).run(this)
        }
        viewModelScope.launch {
            DownloadTaskCollector(this@PlayerViewModel).run(this)
        }
        viewModelScope.launch {
            ErrorCollector(this@PlayerViewModel).run(this)
        }
    }

    fun playWhenReady(
        onStartLoading: () -> Unit,
    ) {
        // With network, the callback starts loading at once.
        if (settings.isNetworkAvailable()) {
            onStartLoading()
        } else {
            val currentTrack = session.mediaMetadata.value?.description?.mediaId
            // Offline with no current media id, nothing is started.
            currentTrack?.let {
                // Offline: wait for the connection state and the stored track before starting
                combine(audioSource, repository.load(it), OfflinePlaybackCheck(this, onStartLoading))
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Returns almost at once, because the flow is launched in viewModelScope rather than collected
     * here. Every call starts another collection, and earlier ones keep running.
     */
    suspend fun loadTrackList(
        id: String,
        tracksType: TracksType,
        currentIndex: Int,
        minIndex: Int,
        maxIndex: Int
    ) {
        // flowOn applies to every operator before it, so queue.load and TrackListUpdater both run
        // on Dispatchers.IO.
        queue.load(id, tracksType, currentIndex, minIndex, maxIndex)
            .onEach { state ->
                TrackListUpdater(this).emit(state)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun loadContent(id: String, tracksType: TracksType?) {
        // While an earlier load is active, this request is dropped, id and tracksType included.
        // Only a loading-in-progress event is sent, through ProgressCollector.
        if (loadJob?.isActive == true) {
            viewModelScope.launch {
                ProgressCollector(this@PlayerViewModel).run(this)
            }
            return
        }

        // The job is saved so the next call can tell this load is still running; tracksType may be
        // null here.
        loadJob = viewModelScope.launch {
            ContentLoader(this@PlayerViewModel, id, tracksType).run(this)
        }
    }

    /**
     * Not guarded by loadJob, so repeated calls run RetryLoader concurrently.
     */
    fun retry() {
        viewModelScope.launch {
            RetryLoader(this@PlayerViewModel).run(this)
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun selectTrack(currentIndex: Int, minIndex: Int, maxIndex: Int, id: String, tracksType: TracksType) {
        // The status is set to loading synchronously, before TrackSelector starts.
        connectivity.status.value = LoadingStatus(true)

        viewModelScope.launch {
            TrackSelector(this@PlayerViewModel, id, tracksType, currentIndex, minIndex, maxIndex).run(this)
        }
    }
}
