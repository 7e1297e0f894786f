package app.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.collections.EditorsChoiceCompilationsFlow
import app.collections.LikedGenresPagedFlow
import app.collections.SortedTracksFlow
import app.core.FetchResultLoader
import app.data.source.LikedGenresSyncUseCase
import app.playback.ServiceInvoker
import app.playback.ServiceQuerier
import app.playlist.events.EventDispatcher
import events.InvalidateEvent
import home.HomeState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Backs the home screen: one pager per section, cached in the view model scope. When liked content
 * changes (InvalidateEvent on the event bus) the liked genres are loaded again.
 */
class HomeViewModel(
    private val editorsChoiceCompilations: ServiceQuerier,
    private val likedGenresSyncUseCase: LikedGenresSyncUseCase,
    private val compilationsByGenre: ServiceInvoker,
    private val sortedTracks: FetchResultLoader,
    eventDispatcher: EventDispatcher,
) : ViewModel() {

    /** The compilation pagers of the liked genres, by genre id, rebuilt with each genres load. */
    private val genrePagers = ConcurrentHashMap<String, Pager<*, *>>()

    private var genresSource: PagingSource<*, *>? = null

    val state = HomeState(
        tracks = pager { SortedTracksFlow(sortedTracks, POPULAR) },
        newReleases = pager { SortedTracksFlow(sortedTracks, RELEASE) },
        genres = pager {
            LikedGenresPagedFlow(likedGenresSyncUseCase, compilationsByGenre, viewModelScope, genrePagers)
                .also { genresSource = it }
        },
        fromEmpty = pager { EditorsChoiceCompilationsFlow(editorsChoiceCompilations) },
    )

    init {
        eventDispatcher.eventChannelRef
            .onEach { if (it is InvalidateEvent) genresSource?.invalidate() }
            .launchIn(viewModelScope)
    }

    @Suppress("UNCHECKED_CAST")
    private fun pager(factory: () -> PagingSource<*, *>): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { factory() as PagingSource<Int, Any> }
            .flow.cachedIn(viewModelScope)

    private companion object {
        const val PAGE_SIZE = 30

        /** Sort orders of FetchResultLoader (Helpers.releaseTypeName). */
        const val RELEASE = 1
        const val POPULAR = 2
    }
}
