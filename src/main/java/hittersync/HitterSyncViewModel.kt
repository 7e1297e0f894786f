package hittersync

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.core.TrackRepository
import app.download.TrackDownloaderImpl
import app.hitter.sync.collectChanges
import app.hitter.sync.handleResult
import app.hitter.sync.runAndClose
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import app.playlist.paging.PlaylistTracksPagingSource
import app.playlist.state2.ContentState
import app.playlist.state2.LoadingState
import app.playlist.state2.PlaylistState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mymusic.MyMusicViewModel

/**
 * The downloaded tracks screen's view model (also named viewmodel.DownloadedViewModel and
 * app.hitter.sync.SyncViewModel): the tracks of track_table, loaded again on every change of the
 * downloads, paged for the list; deleting removes all downloads.
 */
class HitterSyncViewModel(
    val trackLoader: TrackRepository,
    val repository: TrackDownloaderImpl,
    connectivityMonitor: ConnectivityMonitor,
    eventDispatcher: EventDispatcher,
    graphs: MyMusicViewModel,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** Loading, the downloaded tracks (ContentState) or the load's error (ErrorState). */
    val screenState = MutableStateFlow<PlaylistState>(LoadingState.INSTANCE)

    /** The downloaded tracks as paged items, from the downloads' paging source, loaded again with each content state. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val pagingItems = screenState.filterIsInstance<ContentState>()
        .flatMapLatest { Pager(PagingConfig(30)) { PlaylistTracksPagingSource(savedStateHandle["key_downloadedId"] ?: "", trackLoader) }.flow }
        .cachedIn(viewModelScope)

    /** True while the downloads are being deleted. */
    val syncing = MutableStateFlow(false)

    var isDeleting: Boolean
        get() = syncing.value
        set(value) { syncing.value = value }

    /** The state the sync extensions set. */
    val messager get() = this

    init {
        repository.observeChanges().onEach { collectChanges() }.launchIn(viewModelScope)
        viewModelScope.launch { collectChanges() }
    }

    /** Loads the downloaded tracks into the screen state. */
    suspend fun runSync() = handleResult()

    fun setState(state: PlaylistState) {
        screenState.value = state
    }

    /** Loads the downloaded tracks again (the error state's retry). */
    fun reload() {
        viewModelScope.launch { handleResult() }
    }

    /** Deletes all downloaded tracks (the screen's delete, confirmed in its dialog). */
    suspend fun deletePlaylist() = runAndClose()

    /** Ends the deletion; the downloads' change reloads the list. */
    fun close() {
        isDeleting = false
    }
}
