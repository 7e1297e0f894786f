/*
 * Renders the paged genres as a two-column grid of tappable tiles and reports a failed first load
 * through a snackbar. invoke builds a composable body that collects searchViewModel.pagedItems as
 * lazy paging items and lays out one tile per item. It passes any refresh error to
 * ShowErrorSnackbars, with onRetry as the snackbar action. The BoxScope is not read.
 */
package app.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.model.GenreContent
import app.playlist.SearchViewModel
import kotlinx.coroutines.flow.Flow
import snackbar.ShowErrorSnackbars
import snackbar.SnackbarError

/**
 * The genres of the search home, a grid of tiles from the paged genres; a tap hands the genre to
 * [onGenreClick]. A failed load shows as a snackbar in [snackbarHostState] whose action runs
 * [onRetry]. [kind] tells the content lambdas apart.
 */
class GenresContentLambda(
    private val searchViewModel: SearchViewModel,
    private val onRetry: () -> Any?,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState,
    private val onGenreClick: (Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Only the refresh state is checked, so a failed later page shows no snackbar; with no
        // error, the list passed to ShowErrorSnackbars is empty.
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val genres = (searchViewModel.pagedItems as Flow<PagingData<Any>>).collectAsLazyPagingItems()
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Reading genres[index] also tells Paging which item is on screen, which drives
                // the loading of further pages; a null item is a placeholder not yet loaded, shown
                // blank and not clickable.
                items(genres.itemCount) { index ->
                    val genre = genres[index] as GenreContent?
                    Box(
                        Modifier.aspectRatio(2f).clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.secondaryContainer)
                            .clickable(enabled = genre != null) { onGenreClick(genre) }
                            .padding(12.dp),
                        contentAlignment = Alignment.BottomStart,
                    ) {
                        // orEmpty leaves placeholder tiles with empty text instead of failing on a
                        // null title.
                        Text(genre?.title.orEmpty(), style = MaterialTheme.typography.titleSmall)
                    }
                }
            }
            val error = (genres.loadState.refresh as? LoadState.Error)?.error
            ShowErrorSnackbars(snackbarHostState, listOfNotNull(error?.let { SnackbarError(it) { onRetry() } }))
        }
        // The cast works because the Compose compiler gives a composable lambda extra Composer and
        // changed parameters; the caller's composer and flags are passed straight through.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
