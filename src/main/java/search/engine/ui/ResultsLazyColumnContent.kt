/*
 * Builds the content of the search results list: at most one full-screen item for the loading,
 * empty or all-failed states, then one paged section for each of artists, albums and tracks that
 * is present. Refresh errors arrive as a list with one entry per failed section. Comparing the
 * size of that list with the number of sections decides whether the error replaces the list or
 * sits in a footer.
 */
package search.engine.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import keys.SearchListKeys
import lists.footerItem
import lists.fullScreenItem
import lists.pagingSection
import state.TabLayout as SearchResultsState
import sections.SearchSectionType

/**
 * Returns a LazyListScope block rather than emitting items, so the caller can pass it as
 * LazyColumn content; the State parameters are read inside the block, so each rebuild of the list
 * sees their current values.
 */
internal fun resultsLazyColumnContent(
    noSections: Boolean,
    listState: LazyListState,
    pagingItems: List<LazyPagingItems<*>>,
    artists: LazyPagingItems<*>?,
    albums: LazyPagingItems<*>?,
    tracks: LazyPagingItems<*>?,
    resultsState: State<SearchResultsState>,
    isAllEmpty: State<Boolean>,
    errors: State<List<Throwable>>,
    pageLimit: Int,
    artistSubtitle: String,
    onArtistMenuClick: (Any?, Any?, Any?) -> Unit,
    onArtistClick: (Any?) -> Unit,
    albumSubtitle: String,
    onAlbumMenuClick: (Any?, Any?, Any?) -> Unit,
    onAlbumClick: (Any?) -> Unit,
    onTrackMenuClick: (Any?, Any?, Any?) -> Unit,
    onTrackClick: (Any?) -> Unit,
    onTracksPlay: () -> Unit,
): LazyListScope.() -> Unit = {
    if (noSections && resultsState.value.isLoading) {
        fullScreenItem(listState, SearchListKeys.Loading) { SearchLoadingPlaceholder() }
    }
    if (isAllEmpty.value && !resultsState.value.isLoading) {
        // With no sections present, isAllEmpty is still true because all over an empty list is
        // true, so once loading ends the empty placeholder takes the place of the loading one.
        fullScreenItem(listState, SearchListKeys.Empty) { SearchEmptyPlaceholder() }
    }
    val errorList = errors.value
    if (errorList.isNotEmpty()) {
        // Only the first error is shown, and its retry button retries every section, including
        // those that loaded.
        val error = errorList.first()
        // Every section failed: the error takes the whole list, otherwise it is shown below the results
        if (errorList.size == pagingItems.size) {
            fullScreenItem(listState, SearchListKeys.Error) {
                SearchErrorPlaceholder(error) { pagingItems.forEach { it.retry() } }
            }
        } else {
            footerItem(SearchListKeys.PageError) {
                SearchErrorPlaceholder(error) { pagingItems.forEach { it.retry() } }
            }
        }
    }
    if (artists != null) {
        // Sections are added in the fixed order artists, albums, tracks; totalCount is null when
        // resultsState has no artists entry, and the limit follows the caller's scroll position.
        pagingSection(
            items = artists,
            type = SearchSectionType.Artists,
            placeholder = { SearchItemPlaceholder() },
            limit = pageLimit,
            totalCount = resultsState.value.artists?.totalCount,
            itemContent = { item -> SearchResultItem(item, artistSubtitle, onArtistClick, onArtistMenuClick) },
            separator = { SearchItemSeparator() },
        )
    }
    if (albums != null) {
        pagingSection(
            items = albums,
            type = SearchSectionType.Albums,
            placeholder = { SearchItemPlaceholder() },
            limit = pageLimit,
            totalCount = resultsState.value.albums?.totalCount,
            itemContent = { item -> SearchResultItem(item, albumSubtitle, onAlbumClick, onAlbumMenuClick) },
            separator = { SearchItemSeparator() },
        )
    }
    if (tracks != null) {
        pagingSection(
            items = tracks,
            type = SearchSectionType.Tracks,
            placeholder = { SearchItemPlaceholder() },
            limit = pageLimit,
            totalCount = resultsState.value.tracks?.totalCount,
            itemContent = { item -> TrackResultItem(item, onTracksPlay, onTrackClick, onTrackMenuClick) },
            separator = { SearchItemSeparator() },
        )
    }
}
