/*
 * Holds a track screen's state: the session's playback state and metadata, a playback position and
 * a downloaded flag. Its init launches two collectors in viewModelScope. One re-checks the
 * downloaded flag whenever the metadata changes, and the other hands track downloader changes to
 * MediaDeletionHandler. PlaybackUpdater reads the flag to choose between removing and starting a
 * download.
 */
package app.player

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.core.DownloadedTrackReporter as TrackHistory
import app.download.TrackDownloaderImpl
import sg.TrackMessageState as EventBus
import app.playback5.SessionHub
import app.storage.TrackDatabase
import app.ui.TrackScreenState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
Main track view model that manages UI state
 */
class TrackViewModel(
    session: SessionHub,
    savedStateHandle: SavedStateHandle,
    val trackHistory: TrackHistory,
    val trackDownloader: TrackDownloaderImpl,
    val repository: TrackDatabase,
    val eventBus: EventBus
) : ViewModel() {
    val playbackState = session.playbackState
    private val screenState = mutableStateOf(TrackScreenState())
    /**
     * Written by PositionTicker, which polls playbackState every 100 ms; nothing in this class
     * updates it.
     */
    val position = mutableLongStateOf(0L)
    val metadata = session.mediaMetadata
    val downloadedState = MutableStateFlow(false)
    /**
     * The same MutableStateFlow as downloadedState, as is isDeleted, so all three names always
     * hold the same value.
     */
    val isDownloaded = downloadedState

    /** The same flows under the names the Java handlers read them by. */
    @JvmField val currentMetadata = session.mediaMetadata
    @JvmField val isDeleted = downloadedState
    /**
     * Null when the saved state holds no "trackId" entry.
     */
    val trackId: String? = savedStateHandle.get<String>("trackId")

    init {
        viewModelScope.launch {
            TrackStateCollector(this@TrackViewModel)
                .run(this)
        }
        viewModelScope.launch {
            QueueCollector(this@TrackViewModel)
                .run(this)
        }
    }
}
