/*
 * Shows the liked tracks as a paged list. LikedMusicScreen adapts the composer-and-flags call
 * shape to LikedTracksScreen. LikedTracksScreen takes both view models from Koin, collects the
 * liked tracks' paging flow, and draws a header, a refresh-state message and a lazy list of
 * LikedTrackRow items. A row tap hands the track's sort parameters to the player view model, which
 * selects the track for play.
 */
@file:JvmName("LikedMusicScreenKt")

package likedmusic

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.flow.collect.LikedMusicViewModel
import app.model.Track
import app.player.PlayerViewModel
import app.theme.HeadingTextStyles
import app.theme.TextColors
import app.theme.ThemeColors
import app.ui4.ErrorContent
import app.viewstate.Section
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel

/** The liked tracks screen in the compiled shape its callers use; [onNavigate] opens the paywall. */
fun LikedMusicScreen(onNavigate: () -> Any?, composer: Composer, changed: Int) {
    // The changed flags are not passed on; the content is invoked with 0 under the caller's
    // composer.
    val content: @Composable () -> Unit = { LikedTracksScreen(onNavigate) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The user's liked tracks (paged): back button and title, then the tracks; a tap plays the liked
 * list from that track, a disabled track is faded and does nothing. A failed load shows the error
 * with a retry, an empty list says so.
 */
@Composable
fun LikedTracksScreen(onNavigate: () -> Any?) {
    val viewModel: LikedMusicViewModel = koinViewModel()
    val playerViewModel: PlayerViewModel = koinViewModel()
    val tracks = viewModel.tracks.collectAsLazyPagingItems()
    // With no back dispatcher owner in composition the dispatcher is null, and the back button
    // then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Only the refresh state chooses the error or empty message; a failed append shows neither.
    val refresh = tracks.loadState.refresh
    Column(Modifier.fillMaxSize().background(ThemeColors.background)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
            Text(stringResource(R.string.menu_liked_tracks), color = TextColors.primary, style = HeadingTextStyles.title)
        }
        when {
            refresh is LoadState.Error -> ErrorContent(refresh.error) { tracks.retry() }
            // The empty text appears only after a finished refresh returns no items, not while the
            // first load is still in Loading.
            refresh is LoadState.NotLoading && tracks.itemCount == 0 ->
                Text(stringResource(R.string.track_empty_title), Modifier.padding(16.dp), color = TextColors.secondary)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // A null item, one not loaded yet, draws nothing, so unloaded positions take no
            // height.
            items(tracks.itemCount) { index ->
                val track = tracks[index] as Track?
                if (track != null) {
                    LikedTrackRow(track) {
                        // A track without sortParams ignores the tap. The section is cast to
                        // Section, which throws if it holds another type.
                        track.sortParams?.let { playerViewModel.selectTrack(it.index, it.page, it.size, it.param, it.section as Section) }
                    }
                }
            }
        }
    }
}

@Composable
private fun LikedTrackRow(track: Track, onClick: () -> Unit) {
    // The disabled branch attaches no clickable, so the row has no ripple or click semantics. The
    // alpha comes before the padding, so the fade covers the padded area too.
    val rowModifier = Modifier.fillMaxWidth().alpha(if (track.isDisabled) 0.6f else 1f)
    Column((if (track.isDisabled) rowModifier else rowModifier.clickable(onClick = onClick)).padding(horizontal = 16.dp, vertical = 8.dp)) {
        // A missing title or artist shows as an empty line, which keeps every row two lines high.
        Text(track.title ?: "", color = TextColors.primary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(track.artist ?: "", color = TextColors.secondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
