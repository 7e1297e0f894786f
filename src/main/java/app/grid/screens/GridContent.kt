package app.grid.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.details.GridList
import app.model.Artist
import theme.TitleStyles

/**
 * The artists grid screen's body: the grid under a 56 dp title bar, the empty text when there is
 * no artist, and the snackbars of [shape] at the bottom.
 */
@Composable
fun GridContent(
    shape: SnackbarHostState,
    artists: LazyPagingItems<Artist>,
    title: String,
    emptyTitle: String,
    emptySubtitle: String,
    onAlbumChosen: (Artist) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        GridList(emptyTitle, emptySubtitle, DpSize(0.dp, 56.dp), artists, onAlbumChosen)
        Text(title, Modifier.fillMaxWidth().padding(16.dp), style = TitleStyles.title)
        SnackbarHost(shape, Modifier.align(Alignment.BottomCenter))
    }
}
