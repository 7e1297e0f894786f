package app.flow.collect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.remote2.TrackListRemote
import kotlinx.coroutines.flow.Flow
import kz.brivarix.hitter_domain.ThrowableMapper

/** Backs the liked tracks screen: the user's liked tracks, paged from the backend. */
class LikedMusicViewModel(private val remote: TrackListRemote) : ViewModel() {

    val tracks: Flow<PagingData<Any>> = Pager(PagingConfig(30, 30, false, 50)) { LikedTracksSource(remote) }
        .flow.cachedIn(viewModelScope)
}

/** One page of liked tracks; a failure becomes a PagingError (shown with a retry). */
class LikedTracksSource(private val remote: TrackListRemote) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int): PagingResult = try {
        val result = remote.fetchTrackList(page, pageSize)
        PagedResult(result.content, result.first, result.last, result.elements)
    } catch (e: Throwable) {
        PagingError(ThrowableMapper.toHitterException(e))
    }
}
