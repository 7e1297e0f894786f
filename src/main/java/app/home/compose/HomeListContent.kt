/*
 * Fills the home LazyColumn: invoke runs as a LazyListScope content lambda. It adds three fixed
 * items (favorites, popular tracks, new releases) and then the paged sections through itemList.
 * Each fixed item wraps a helper built from the same four paging lists, so each helper holds every
 * list. Items appear in the order they are added, so reordering these calls reorders the screen.
 */
package app.home.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.lambdas.HomeListLambdas
import app.model.Track
import app.paging.PagingItemKey
import app.player.PlayerViewModel
import app.ui.itemList
import app.viewstate.Section
import androidx.compose.material3.SnackbarHostState as e2_2

/**
 * Content of the home LazyColumn: the favorites item, the popular tracks and new releases
 * sections, followed by the paged list of sections.
 */
class HomeListContent(
    private val sectionItems: LazyPagingItems<Section>,
    private val itemState: e2_2,
    private val onItemClick: (Any) -> Unit,
    private val onOpen: (Any) -> Unit,
    private val favoriteTracks: LazyPagingItems<Track>,
    private val popularTracks: LazyPagingItems<Track>,
    private val newReleases: LazyPagingItems<Track>,
    private val sectionRetryAction: () -> Unit,
    private val viewModel: PlayerViewModel,
    private val sectionBackAction: () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Each call constructs new helper instances, and none of them are kept between calls.
     */
    override fun invoke(p1: LazyListScope) {
        val favoritesHeader = DiscoveriesTabName(
            favoriteTracks,
            onOpen,
            sectionItems,
            popularTracks,
            newReleases,
            1,
        )
        p1.item(FavoritesActionKey) { favoritesHeader.Content(this) }
        // One class serves both track sections. Ordinal 0 selects its popular-tracks branch, and
        // otherTracks receives the remaining list.
        val popularSection = HomeListSection(
            tracks = popularTracks,
            sectionRetryAction = sectionRetryAction,
            viewModel = viewModel,
            favoriteTracks = favoriteTracks,
            sectionItems = sectionItems,
            otherTracks = newReleases,
            sectionBackAction = sectionBackAction,
            capturedLambdaOrdinal = 0,
        )
        p1.item(PopularTracksKey) { popularSection.renderSection(this) }
        // Ordinal 1 takes HomeListSection's else branch. Here tracks and otherTracks are swapped
        // relative to the popular section.
        val newReleasesSection = HomeListSection(
            tracks = newReleases,
            sectionRetryAction = sectionRetryAction,
            viewModel = viewModel,
            favoriteTracks = favoriteTracks,
            sectionItems = sectionItems,
            otherTracks = popularTracks,
            sectionBackAction = sectionBackAction,
            capturedLambdaOrdinal = 1,
        )
        p1.item(NewReleasesKey) { newReleasesSection.renderSection(this) }
        // Used only by the section row content below, with its own ordinal 3.
        val refreshAction = GlobalRetryAction(
            favoriteTracks,
            sectionItems,
            popularTracks,
            newReleases,
            3,
        )
        val sectionItemContent = GenresListItem(
            itemState,
            onItemClick,
            onOpen,
            refreshAction,
        )
        // Adds the paged sections after the three fixed items. key is null, while contentKey
        // builds keys from sectionItems, and each row is drawn by sectionItemContent for its
        // index.
        itemList(
            lazyListScope = p1,
            sectionLazyList = sectionItems,
            itemsProvider = HomeListLambdas.sectionItemsProvider,
            key = null,
            contentType = HomeListLambdas.sectionContentType,
            contentKey = PagingItemKey(sectionItems, 1),
            composable = { index: Int -> sectionItemContent.Content(index) },
            loadStateContent = HomeListSingletons.loadStateContent,
        )
    }
}
