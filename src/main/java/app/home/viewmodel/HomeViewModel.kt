package app.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.paging.base.PagingSourceBase
import app.core.FetchResultLoader
import app.data.source.LikedGenresSyncUseCase
import app.playback.ServiceInvoker
import app.playback.ServiceQuerier
import app.playlist.events.EventDispatcher
import di.ServiceFactory
import events.InvalidateEvent
import home.HomeState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Backs the home screen: one pager per section, cached in the view model scope; each pager's source
 * comes from [ServiceFactory] (kind 0 editors' choice, 1 liked genres, 2 new releases, 3 popular
 * tracks). When liked content changes (InvalidateEvent on the event bus) the liked genres are loaded again.
 */
class HomeViewModel(
    val querier: ServiceQuerier,
    val likedGenresSyncUseCase: LikedGenresSyncUseCase,
    val compilationsByGenreSyncUseCase: ServiceInvoker,
    val fetchResultLoader: FetchResultLoader,
    eventDispatcher: EventDispatcher,
) : ViewModel() {

    /** The compilation pagers of the liked genres, by genre id, rebuilt with each genres load. */
    val pagersCache = ConcurrentHashMap<String, Pager<*, *>>()

    /** The latest sources of the editors' choice and liked genres pagers (ServiceFactory stores them). */
    var editorsChoiceFlow: PagingSourceBase? = null
    var likedGenresPagedFlow: PagingSourceBase? = null

    val state = HomeState(
        tracks = pager(ServiceFactory(this, 3)),
        newReleases = pager(ServiceFactory(this, 2)),
        genres = pager(ServiceFactory(this, 1)),
        fromEmpty = pager(ServiceFactory(this, 0)),
    )

    init {
        eventDispatcher.eventChannelRef
            .onEach { if (it is InvalidateEvent) likedGenresPagedFlow?.invalidate() }
            .launchIn(viewModelScope)
    }

    @Suppress("UNCHECKED_CAST")
    private fun pager(factory: ServiceFactory): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { factory.create() as PagingSource<Int, Any> }
            .flow.cachedIn(viewModelScope)

    private companion object {
        const val PAGE_SIZE = 30
    }
}
