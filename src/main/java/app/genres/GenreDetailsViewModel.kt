/*
 * Drives the genre details screen for the genreId found in the SavedStateHandle. The three paging
 * flows for compilations, tracks and artists are built once and cached in viewModelScope, and
 * every reload reuses them. reload sets Loading and fetches the genre through the catalog. On
 * success it records the genre for the header and publishes Details with the three flows. Any
 * throwable is mapped to Error.
 */
package app.genres

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.data.source.ArtistsByGenreSyncUseCase
import app.data.source.TracksByGenreSyncUseCase
import app.genre.sync.ArtistsByGenreSync
import app.genre.sync.CompilationsByGenreSync
import app.genre.sync.TracksByGenreSync
import app.model.GenreContent
import app.playback.ServiceInvoker
import app.remote2.MusicCatalog
import app.ui.state2.Details
import app.ui.state2.Error
import app.ui.state2.Loading
import app.ui.state2.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * Backs the genre details screen: the genre (Loading, then Details with its paged compilations,
 * tracks and artists, or Error), and the loaded genre itself for the header.
 */
class GenreDetailsViewModel(
    private val catalog: MusicCatalog,
    private val tracksByGenre: TracksByGenreSyncUseCase,
    private val artistsByGenre: ArtistsByGenreSyncUseCase,
    private val compilationsByGenre: ServiceInvoker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * If the key is missing, construction throws, so the screen must be reached with a genreId
     * argument.
     */
    val genreId: String = savedStateHandle.get<String>("genreId")
        ?: throw IllegalArgumentException("genreId is missing")

    private val state = MutableStateFlow<UiState>(Loading.instance)

    /** Loading, then Details or Error. */
    val uiState: StateFlow<UiState> = state

    /**
     * Set only after a successful load and never cleared, so after a failed reload it still holds
     * the earlier genre.
     */
    private val genre = MutableStateFlow<GenreContent?>(null)

    /** The genre once loaded (null before). */
    val contentState: StateFlow<GenreContent?> = genre

    /**
     * These are initialized before init calls reload, which puts them into Details.
     */
    private val compilations = pager { CompilationsByGenreSync(compilationsByGenre, genreId) }
    private val tracks = pager { TracksByGenreSync(tracksByGenre, genreId) }
    private val artists = pager { ArtistsByGenreSync(artistsByGenre, genreId) }

    init {
        reload()
    }

    /** Loads the genre again (the retry of the error state). */
    fun reload() {
        // Loading is set before the launch, so a retry from Error shows it at once. Overlapping
        // reloads each write state, and the one that finishes last wins.
        state.value = Loading.instance
        viewModelScope.launch {
            state.value = try {
                val content = catalog.getArtistInfo(genreId)
                // The genre is stored before Details is published, so contentState is already
                // filled when Details appears.
                genre.value = content
                Details(content, compilations, tracks, artists)
            } catch (e: Throwable) {
                // Every failure goes through ThrowableMapper; genre keeps its previous value.
                Error(ThrowableMapper.toHitterException(e))
            }
        }
    }

    /**
     * PagingConfig(30, 30, false, 50) means a page size of 30, a prefetch distance of 30, no
     * placeholders and an initial load of 50. The factory runs again on each invalidation, so
     * every refresh gets a new source.
     */
    @Suppress("UNCHECKED_CAST")
    private fun pager(factory: () -> PagingSource<*, *>): Flow<PagingData<Any>> =
        Pager(PagingConfig(30, 30, false, 50)) { factory() as PagingSource<Int, Any> }.flow.cachedIn(viewModelScope)
}
