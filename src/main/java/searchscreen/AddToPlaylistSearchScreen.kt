package searchscreen

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.composables.AddToPlaylistSearchScreenKt
import app.grid.screens.MessageEmitter
import app.model.Track
import app.playlist.PlaylistEditorViewModel
import app.playlist.PlaylistTrackViewModel
import kotlinx.coroutines.flow.emptyFlow
import kz.brivarix.music.R
import state.LikedTracksState
import tracks.TrackRow

/*
 * The add-to-playlist search (app.ui5.ComposeLambda 12): the search panel with the query field over
 * the found tracks, each with its add-or-remove button; a tap on a track adds it to the playlist,
 * or takes it out again.
 */

/** The search panel (title, close and tab chips) and the query field of [viewModel]. */
@Composable
fun AddToPlaylistSearchTopBar(modifier: Modifier, viewModel: PlaylistTrackViewModel, queryHandler: PlaylistEditorViewModel) {
    val query by viewModel.query.collectAsState()
    Column(modifier) {
        AddToPlaylistSearchScreenKt.SearchPanel(Modifier, viewModel, queryHandler, currentComposer, 0, 0)
        OutlinedTextField(
            query, { viewModel.setQuery(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.hint_search_field)) }, singleLine = true,
        )
    }
}

/**
 * The tracks that [queryHandler] finds for [query], below the top bar of [topBarSize]; [state] is
 * the search state of [viewModel], whose statuses the buttons show.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun AddToPlaylistSearchContent(
    state: Any?, queryHandler: PlaylistEditorViewModel, snackbarHostState: SnackbarHostState, topBarSize: DpSize,
    isOnline: () -> Boolean, query: String, viewModel: PlaylistTrackViewModel,
) {
    LaunchedEffect(query) { queryHandler.queryState.value = query }
    val results by queryHandler.searchResults.collectAsState()
    val tracks = (results.tracks?.pagingData ?: emptyFlow<PagingData<Any>>()).collectAsLazyPagingItems()
    val statuses by viewModel.pendingTrackFlow.collectAsState()
    val itemContent = { item: Any?, composer: Composer, _: Int ->
        val track = item as Track
        val row: @Composable () -> Unit = {
            TrackRow(
                track = { track }, isPlaying = { false }, isLiked = { false }, badge = { null }, onClick = { viewModel.toggleTrack(track) },
                trailingContent = { AddToPlaylistSearchScreenKt.AddOrRemoveSideButton(statuses as LikedTracksState, track, currentComposer, 0) },
            )
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
    AddToPlaylistSearchScreenKt.TrackList(
        Modifier.padding(top = topBarSize.height), tracks, { tracks.refresh() }, snackbarHostState, rememberLazyListState(),
        itemContent, { item: Any? -> viewModel.toggleTrack(item as Track) }, {}, currentComposer, 0, 0,
    )
}

/** Shows the view model's messages (its failures) as snackbars; it runs until its effect leaves. */
suspend fun collectSnackbarMessages(viewModel: PlaylistTrackViewModel, resources: Resources, snackbarHostState: SnackbarHostState) {
    viewModel.eventsFlow.collect(MessageEmitter(resources, snackbarHostState, 3))
}
