package app.compilations.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.compilation.CompilationTracksSyncer
import app.download.TrackDownloaderImpl
import app.playback.PlaybackDataHolder
import app.playback.ServiceTextInvoker
import app.ui.state.Content
import app.ui.state.Empty
import app.ui.state.Error
import app.viewstate.CompilationSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * Backs the compilation details screen: the compilation (loading, error or content), its paged
 * tracks, and whether its tracks are downloaded.
 */
class CompilationViewModel(
    private val details: PlaybackDataHolder,
    private val tracksUseCase: ServiceTextInvoker,
    savedStateHandle: SavedStateHandle,
    private val downloader: TrackDownloaderImpl,
) : ViewModel() {

    val compilationId: String = savedStateHandle.get<String>("compilationId")
        ?: throw IllegalArgumentException("compilationId is missing")

    private val state = MutableStateFlow<Any>(Empty.INSTANCE)

    /** Empty while loading, then Content with the compilation or Error with the failure. */
    val uiState: StateFlow<Any> = state

    @Suppress("UNCHECKED_CAST")
    val tracks: Flow<PagingData<Any>> = Pager(PagingConfig(30, 30, false, 50)) {
        CompilationTracksSyncer(compilationId, tracksUseCase) as PagingSource<Int, Any>
    }.flow.cachedIn(viewModelScope)

    private val downloaded = MutableStateFlow(false)

    /** Whether tracks of this compilation are downloaded (refreshed when downloads change). */
    val visibleStateFlow: StateFlow<Boolean> = downloaded

    init {
        load()
        viewModelScope.launch {
            downloaded.value = downloader.hasDownloads(compilationId, CompilationSection.instance)
            downloader.observeChanges().collect {
                downloaded.value = downloader.hasDownloads(compilationId, CompilationSection.instance)
            }
        }
    }

    /** Loads the compilation again (the retry of the error state). */
    fun load() {
        state.value = Empty.INSTANCE
        viewModelScope.launch {
            state.value = try {
                Content(details.dataSource.fetchDetails(compilationId))
            } catch (e: Throwable) {
                Error(ThrowableMapper.toHitterException(e))
            }
        }
    }
}
