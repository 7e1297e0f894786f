/*
 * Fills the home lazy list, in a fixed order and with stable keys, from four paging lists. Two
 * HomeListSection renderers share all lists but swap the primary one and their kind. Genres add
 * one row each, shimmer rows while they load, or an error item whose retry covers every section.
 * All untyped paging lists are cast to their element types here.
 */
@file:Suppress("UNCHECKED_CAST")

package app.home.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.liked.LikedGenreContent
import app.model.Track
import app.player.PlayerViewModel
import app.viewstate.Section

/**
 * Items of the home list, in order: the discoveries row, popular tracks, new releases, then one
 * row per liked genre. While genres load, a placeholder genre row follows; after a failed genres
 * load, an error item with a retry of every section.
 */
class MainListContent(
    private val newReleases: LazyPagingItems<*>,
    private val snackbarHostState: SnackbarHostState,
    private val goToGenre: (String) -> Unit,
    private val goToCompilation: (String) -> Unit,
    private val tracks: LazyPagingItems<*>,
    private val changed: Int,
    private val genres: LazyPagingItems<*>,
    private val fromEmpty: LazyPagingItems<*>,
    private val onRefresh: () -> Unit,
    private val playerViewModel: PlayerViewModel,
    private val onNavigateToPaywall: () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Runs again on each recomposition of the list, rebuilding both section renderers.
     */
    override fun invoke(scope: LazyListScope) {
        // The discoveries row draws from fromEmpty, the editors' choice list.
        scope.item(key = "discoveries") {
            DiscoveriesCell(fromEmpty, goToCompilation, onNavigateToPaywall, currentComposer, 0)
        }
        // Popular tracks use tracks as the primary list with kind 0.
        val popular = HomeListSection(
            tracks as LazyPagingItems<Track>, onRefresh, playerViewModel, fromEmpty as LazyPagingItems<Track>,
            genres as LazyPagingItems<Section>, newReleases as LazyPagingItems<Track>, onNavigateToPaywall, 0,
        )
        // Fixed keys keep each section's scroll and state tied to the section, not its position.
        scope.item(key = "popularTracks") { popular.renderSection(this) }
        // New releases swap the roles: newReleases is primary, tracks is secondary, and the kind
        // is 1.
        val latest = HomeListSection(
            newReleases as LazyPagingItems<Track>, onRefresh, playerViewModel, fromEmpty as LazyPagingItems<Track>,
            genres as LazyPagingItems<Section>, tracks as LazyPagingItems<Track>, onNavigateToPaywall, 1,
        )
        scope.item(key = "newReleases") { latest.renderSection(this) }
        // One row per loaded genre index; an index whose genre is null shows a shimmer row.
        scope.items(genres.itemCount) { index ->
            val genre = genres[index] as LikedGenreContent?
            if (genre == null) {
                GenreCellShimmer(currentComposer, 0)
            } else {
                GenreCell(genre, snackbarHostState, goToGenre, goToCompilation, onNavigateToPaywall, currentComposer, 0)
            }
        }
        // Loading is checked before error. A failed refresh with an append still loading shows the
        // placeholder, not the error.
        val states = genres.loadState
        if (states.refresh is LoadState.Loading || states.append is LoadState.Loading) {
            scope.item(key = "placeholder") { GenreCellShimmer(currentComposer, 0) }
        } else if (states.refresh is LoadState.Error || states.append is LoadState.Error) {
            // Kind 1, with goToGenre cast to accept any value.
            val errorItem = ScreenContentLambda(genres, goToGenre as (Any?) -> Unit, changed, newReleases, tracks, fromEmpty, 1)
            // The error item composes with the current composer and changed flags 0.
            scope.item(key = "error") { errorItem.invoke(this, currentComposer, 0) }
        }
    }
}
