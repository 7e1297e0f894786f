/*
 * Renders a paged track list in compiled-lambda form: invoke runs Content on the composer it is
 * given. Content draws the title, then picks one branch from the refresh load state and the item
 * count: a retry button, placeholder rows, or up to five track rows. A row's menu button and its
 * long press both hand the track id to onTrackLongPress.
 */
@file:Suppress("UNCHECKED_CAST")

package tracks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.model.Track
import app.theme.TextColors
import app.theme.TitleTextStyles
import app.ui4.ShimmerItem
import kotlin.math.min
import kz.brivarix.music.R

/**
 * Body of a home track section (TracksCell): the title, then the first tracks of the list. A tap
 * hands the track id to onTrackClick, a long press to onTrackLongPress. While loading it shows
 * placeholder rows; after a failed load, a retry button that runs onRetry and then onRefresh.
 */
class TracksCellContent(
    private val changed: Int,
    private val items: LazyPagingItems<*>,
    private val title: String,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onTrackClick: (String) -> Unit,
    private val onTrackLongPress: (String) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts the composable lambda to its compiled shape, calls it with the given composer and 0 as
     * its changed flags, and returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxWidth()) {
            Text(title, style = TitleTextStyles.title, color = TextColors.primary, modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 8.dp))
            val refresh = items.loadState.refresh
            when {
                // Retry shows only when the refresh failed and nothing is loaded yet; a failed
                // refresh over loaded items falls through to the list. The click runs onRetry
                // before onRefresh.
                refresh is LoadState.Error && items.itemCount == 0 -> TextButton(
                    onClick = { onRetry(); onRefresh() },
                    modifier = Modifier.padding(horizontal = 8.dp),
                ) { Text(stringResource(R.string.action_retry)) }

                // The loading placeholder is VISIBLE_TRACKS shimmer rows of 48 dp, again only
                // while no item is loaded.
                refresh is LoadState.Loading && items.itemCount == 0 -> repeat(VISIBLE_TRACKS) {
                    ShimmerItem(Modifier.fillMaxWidth().padding(16.dp, 8.dp).height(48.dp))
                }

                else -> for (index in 0 until min(items.itemCount, VISIBLE_TRACKS)) {
                    // Reading items[index] tells paging the position was accessed; a null entry is
                    // skipped, so fewer rows can show. With 3 items the loop covers indices 0 to
                    // 2, and with 20 items 0 to 4.
                    val track = items[index] as Track? ?: continue
                    TrackRow(
                        track = { track },
                        isPlaying = { false },
                        isLiked = { track.liked },
                        badge = { null },
                        onClick = { onTrackClick(track.trackId) },
                        trailingContent = { TrackMenuButton { onTrackLongPress(track.trackId) } },
                        onLongClick = { onTrackLongPress(track.trackId) },
                    )
                }
            }
        }
    }

    private companion object {
        const val VISIBLE_TRACKS = 5
    }
}
