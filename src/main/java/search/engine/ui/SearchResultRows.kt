package search.engine.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.Album
import app.widgets.ContextMenuSheet
import kz.brivarix.music.R

/*
 * The rows and placeholders of the search results list.
 */

/** The album rows answer these like the artist rows: art shown, no shelf, square, plain, no resolver. */
internal val AlbumShowArt get() = ReturnTrueA.INSTANCE
internal val AlbumShowTopShelf get() = ReturnFalseA.INSTANCE
internal val AlbumCircularArt get() = ReturnFalseB.INSTANCE
internal val AlbumHighlighted get() = ReturnFalseC.INSTANCE
internal val AlbumArtResolver get() = ReturnNull.INSTANCE

/** An album or an artist found, with [subtitle] (its kind) before its track count. */
@Composable
internal fun LazyItemScope.SearchResultItem(
    item: Any?,
    subtitle: String,
    onClick: (Any?) -> Unit,
    onMenuClick: (Any?, Any?, Any?) -> Unit,
) {
    val kind = if (item is Album) 0 else 1
    SearchResultsItemContent(subtitle, { onClick(it) }, { a, b, c -> onMenuClick(a, b, c) }, kind)
        .invoke(this, item, 0, currentComposer, 0)
}

/** A track found: a tap on it plays it. */
@Composable
internal fun LazyItemScope.TrackResultItem(
    item: Any?,
    onTracksPlay: () -> Unit,
    onClick: (Any?) -> Unit,
    onMenuClick: (Any?, Any?, Any?) -> Unit,
) {
    val noBadge: () -> Any? = { null }
    SearchResultsItemContent(noBadge, { onClick(it); onTracksPlay() }, { a, b, c -> onMenuClick(a, b, c) }, 2)
        .invoke(this, item, 0, currentComposer, 0)
}

@Composable
internal fun SearchItemSeparator() {
    HorizontalDivider(Modifier.padding(start = 76.dp))
}

/** A row of a page not loaded yet. */
@Composable
internal fun SearchItemPlaceholder() {
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(48.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant),
    )
}

@Composable
internal fun SearchLoadingPlaceholder() {
    CircularProgressIndicator()
}

/** Nothing was found for the query. */
@Composable
internal fun SearchEmptyPlaceholder() {
    Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.search_empty_results_title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(stringResource(R.string.search_empty_results_subtitle), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}

/** A failed load, with the retry of every section. */
@Composable
internal fun SearchErrorPlaceholder(error: Throwable, onRetry: () -> Unit) {
    ContextMenuSheet.showError(error = error, alternatives = onRetry)
}
