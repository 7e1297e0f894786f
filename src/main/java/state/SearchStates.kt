package state

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** Which results the search screen shows: the top of each kind, or all of one kind. */
enum class SearchTab {
    TOP,
    TRACKS,
    ALBUMS,
    ARTISTS,
}

/** One kind of search results: its pages, and how many rows of it to show (null: all). */
data class TabSection(
    @JvmField val pagingData: Flow<PagingData<Any>>,
    @JvmField val totalCount: Int?,
)

/** The sections the search results show now (null: not shown), and whether a search is pending. */
data class TabLayout(
    @JvmField val tracks: TabSection?,
    @JvmField val artists: TabSection?,
    @JvmField val albums: TabSection?,
    @JvmField val isLoading: Boolean,
)

/** State of the list of tracks that can be added to a playlist. */
sealed class SearchResultState

/** No search has been made yet. */
object LoadingState : SearchResultState()

/** Whether a track is in the playlist being filled; its button shows a spinner while PENDING. */
enum class TrackStatus {
    PENDING,
    ADDED,
    REMOVED,
}

/** The tracks added to or removed from the playlist so far, by track id. */
data class LikedTracksState(@JvmField val trackStatuses: Map<String, TrackStatus>)
