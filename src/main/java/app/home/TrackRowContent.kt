/*
 * Turns a paging list into at most itemLimit track cards in a lazy row, each with title and artist
 * and a width derived from maxWidth. Of the constructor values only tracks, itemLimit, maxWidth
 * and onEvent are read.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.model.Track

/**
 * The items of the home's tracks cell: the first [itemLimit] tracks, each as wide as
 * [maxWidth] (dp) at most; a tap hands the track to [onEvent].
 */
class TrackRowContent(
    private val tracks: LazyPagingItems<*>,
    private val itemLimit: Int,
    @Suppress("unused") private val listState: LazyListState,
    @Suppress("unused") private val onFirst: Function0<*>,
    @Suppress("unused") private val flags: Int,
    private val maxWidth: Float,
    @Suppress("unused") private val onSecond: Function0<*>,
    private val onEvent: Function1<*, *>,
    @Suppress("unused") private val onOther: Function1<*, *>,
) : (LazyListScope) -> Unit {
    /**
     * Called as the lazy list's content builder; it adds one items block each time.
     */
    override fun invoke(scope: LazyListScope) {
        // The count is the smaller of loaded and limit: 50 tracks with limit 10 give 10 cards, 3
        // give 3. Width is maxWidth capped at 280: 200 gives 200 dp, 400 or infinity give 280 dp.
        scope.items(minOf(tracks.itemCount, itemLimit)) { index ->
            val track = tracks[index] as Track?
            Column(
                Modifier.width(if (maxWidth.isFinite()) minOf(maxWidth, 280f).dp else 280.dp).padding(8.dp)
                    .clickable(enabled = track != null) {
                        // The click is enabled only for a non-null track, so a tap never hands
                        // null on. The cast lets the untyped Function1 be called.
                        @Suppress("UNCHECKED_CAST")
                        (onEvent as (Any?) -> Any?).invoke(track)
                    },
            ) {
                // A track not yet loaded shows an empty title and artist. Each text keeps one line
                // and ends in an ellipsis.
                Text(track?.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                // The artist uses the smaller body style under the title.
                Text(track?.artist.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
