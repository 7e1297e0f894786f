package app.player

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.content.TracksType
import app.controls.PlaybackProgress
import app.controls.PlayerBarActions
import app.core.ConfigLookupPair
import app.core.DownloadedTrackReporter
import app.data.PlaybackRepository
import app.core.ResourcesHolder
import app.core.ServiceBundle
import app.core.SourceRef
import app.core.SourceResources
import app.download.TrackDownloaderImpl
import app.events.EventBus
import app.offline.OfflinePlaybackCheck
import app.playback.PlaybackStatus
import app.media.MusicServerConnection
import app.playback5.SessionHub
import app.playlist.events.ConnectivityMonitor
import app.status.LoadingStatus
import app.status.PlayerStatusStore
import app.core.SourceHolder
import state.PlayerBottomBarState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kz.brivarix.player_service.screen.ScreenAction

/**
 * Main player view model that manages UI state
 */
class PlayerViewModel(
    val settings: ConnectivityMonitor,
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
     * Holds the running content load; loadContent checks it so that a second load never starts
     * while this one is active.
     */
    private var loadJob: Job? = null

    val audioSource = settings.isOffline
    val loadingState = mutableStateOf(false)
    val mediaMetadata = session.mediaMetadata
    val playbackState = session.playbackState
    val _uiState = mutableStateOf(
        PlayerBottomBarState(
            "",
            "",
            "",
            emptyList(),
            0,
            false,
            0L,
            "",
            PlaybackProgress(0f, 0L, 0L, PlaybackStatus.NONE),
            PlayerBarActions(
                onPlayPause = PlayerBarAction(0, this),
                onSkipNext = ScreenAction(this, 4),
                onSkipPrevious = ScreenAction(this, 6),
                onRewind = PlayerBarAction(1, this),
                onFastForward = PlayerBarAction(2, this),
                onRepeat = PlayerBarAction(3, this),
                onShuffle = PlayerBarAction(4, this),
                onDownload = PlayerBarAction(5, this)
            ),
            null,
            0f
        )
    )
    val uiState = _uiState
    val _errorState = mutableStateOf(false)
    val errorState = _errorState
    val _loadingStatus = MutableStateFlow(LoadingStatus())
    /**
     * Status changes less than 200 ms apart collapse into the last one, so a short load never
     * flashes a loading indicator.
     */
    val loadingStatus = _loadingStatus.debounce(200L)

    init {
        // Resets the shared status to not loading before any of the collectors below start.
        connectivity.status.value = LoadingStatus(false)

        viewModelScope.launch {
            OfflineFlagCollector(this@PlayerViewModel).run(this)
        }
        viewModelScope.launch {
            PlayerStateCollector(this@PlayerViewModel).run(this)
        }
        viewModelScope.launch {
            ConnectionCollector(this@PlayerViewModel).run(this)
        }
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
        // Online playback starts at once. Offline playback needs a current media id; without
        // metadata or an id, onStartLoading is never called.
        if (settings.isOnline()) {
            onStartLoading()
        } else {
            val currentTrack = session.mediaMetadata.value?.description?.mediaId
            currentTrack?.let {
                // Offline: wait for the connection state and the stored track before starting
                combine(audioSource, repository.load(it), OfflinePlaybackCheck(this, onStartLoading))
                    .launchIn(viewModelScope)
            }
        }
    }

    suspend fun loadTrackList(
        id: String,
        tracksType: TracksType,
        currentIndex: Int,
        minIndex: Int,
        maxIndex: Int
    ) {
        // Although suspend, this only launches the collection in viewModelScope and returns at
        // once. The upstream load runs on the IO dispatcher.
        queue.load(id, tracksType, currentIndex, minIndex, maxIndex)
            .onEach { state ->
                TrackListUpdater(this).emit(state)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun loadContent(id: String, tracksType: TracksType?) {
        // While a load is still active, a repeat call only sends a progress event. Its id and
        // tracksType are dropped, not queued.
        if (loadJob?.isActive == true) {
            viewModelScope.launch {
                ProgressCollector(this@PlayerViewModel).run(this)
            }
            return
        }

        // The job is stored so the active check above sees this load until it completes or
        // viewModelScope is cleared.
        loadJob = viewModelScope.launch {
            ContentLoader(this@PlayerViewModel, id, tracksType).run(this)
        }
    }

    fun retry() {
        viewModelScope.launch {
            RetryLoader(this@PlayerViewModel).run(this)
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun selectTrack(currentIndex: Int, minIndex: Int, maxIndex: Int, id: String, tracksType: TracksType) {
        // Marks loading synchronously, before the selector coroutine runs, so observers see it
        // without waiting for dispatch.
        connectivity.status.value = LoadingStatus(true)

        viewModelScope.launch {
            TrackSelector(this@PlayerViewModel, id, tracksType, currentIndex, minIndex, maxIndex).run(this)
        }
    }
}
