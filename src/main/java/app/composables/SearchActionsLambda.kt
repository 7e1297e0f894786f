/*
 * Composes a horizontally scrollable row of filter chips bound to the query handler's sortState. A
 * chip shows as selected when its tab equals the current value, and tapping it writes that tab
 * back. invoke wraps the body as a composable lambda and runs it with the caller's composer and
 * changed flags.
 */
package app.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playlist.PlaylistEditorViewModel
import kz.brivarix.music.R
import state.SearchTab

/**
 * The search actions under the search field: one chip per kind of results (SearchTab); the chip
 * picked selects the tab of the results. [kind] tells the two search panels apart.
 */
class SearchActionsLambda(
    private val queryHandler: PlaylistEditorViewModel,
    @Suppress("unused") private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // collectAsState makes the row recompose whenever sortState changes, so the selection
        // follows writes made elsewhere too.
        val body: @Composable () -> Unit = {
            val selected by queryHandler.sortState.collectAsState()
            Row(
                Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Adds one chip per SearchTab entry; the exhaustive when below shows four of them:
                // TOP, TRACKS, ALBUMS and ARTISTS.
                for (tab in SearchTab.entries) {
                    FilterChip(
                        selected = selected == tab,
                        onClick = { queryHandler.sortState.value = tab },
                        label = { Text(stringResource(tab.title())) },
                    )
                }
            }
        }
        // The cast runs the composable body as a plain function call with the composer and changed
        // flags received.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The when has no else, so a new SearchTab entry does not compile until it gets a title here.
     */
    private fun SearchTab.title(): Int = when (this) {
        SearchTab.TOP -> R.string.title_search
        SearchTab.TRACKS -> R.string.title_tracks
        SearchTab.ALBUMS -> R.string.title_albums_list
        SearchTab.ARTISTS -> R.string.title_artists
    }
}
