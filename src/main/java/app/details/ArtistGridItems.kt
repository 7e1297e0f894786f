package app.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.flags.ArtistCard
import app.model.Artist
import app.theme.TextColors

/**
 * The cells of the artists grid: one artist card per loaded artist (a placeholder card while it
 * loads); once loading ends with no artist, one full-width line with [title] and [subtitle] instead.
 * A tap on a card hands its artist to [onAlbumChosen].
 */
fun LazyGridScope.artistGridItems(
    firstVisibleIndex: Int,
    artists: LazyPagingItems<Artist>,
    state: LazyGridState,
    title: String,
    subtitle: String,
    onAlbumChosen: (Artist) -> Unit,
) {
    if (artists.loadState.refresh is LoadState.NotLoading && artists.itemCount == 0) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column(Modifier.fillMaxWidth().padding(top = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, color = TextColors.primary)
                Text(subtitle, color = TextColors.secondary)
            }
        }
        return
    }
    items(artists.itemCount) { index ->
        ArtistCard(artists[index], onAlbumChosen, artists::retry)
    }
}
