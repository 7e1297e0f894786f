package app.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import app.model.Track

/**
 * A home track section (TracksCell) for a typed track list: a tap or long press finds the track by
 * id among the loaded items and hands it on; the retry button retries (onViewAllClick) and
 * refreshes (onRetryCallback).
 */
@Composable
fun tracksCell(
    text: String,
    items: LazyPagingItems<Track>,
    onTrackClick: (Track) -> Unit,
    onTrackLongPress: (Track) -> Unit,
    onViewAllClick: () -> Any?,
    onRetryCallback: () -> Unit,
) {
    val find = { id: String -> items.itemSnapshotList.items.firstOrNull { it.trackId == id } }
    TracksCell(
        text,
        items,
        { id -> find(id)?.let(onTrackClick) },
        { id -> find(id)?.let(onTrackLongPress) },
        { onViewAllClick() },
        onRetryCallback,
        currentComposer,
        0,
    )
}
