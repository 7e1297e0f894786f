/*
 * Shows an artist's details as a composable lambda that Compose calls with a composer and changed
 * flags. invoke either skips, when the flags report no change, or runs ArtistDetailsBody, which
 * takes both view models from Koin, collects the artist state, the like events, the play
 * permission and two paged lists, and branches on the state type. Loaded content is a LazyColumn
 * with a header item, an album row item and one item per track; an error shows a retry that calls
 * loadPlaylist and retries both lists; any other state shows a centred spinner. Load errors of
 * either list surface on one snackbar host at the bottom.
 */
package w

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.playlist.ArtistPlaylistViewModel
import app.details.LikeToggleReference
import app.details.sectionBackground
import app.details.sectionPadding
import app.model.Album
import app.model.Track
import app.player.PlayerViewModel
import app.theme.TextColors
import app.theme.ThemeColors
import app.ui.SongItemPlaceHolder
import app.ui.toTrackCountString
import app.ui2.DispatchLambda
import app.ui4.showError2
import app.uistate.ArtistContent
import app.uistate.ErrorState
import app.uistate.LikedState
import app.viewstate.ArtistSection
import coil.compose.AsyncImage
import errors.rememberLoadError
import errors.showLoadError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel
import tracks.TrackRow

/**
 * The body of the artist details screen (ArtistDetailsScreen's content): the artist of the view
 * model (artist "artist_id" of the back stack entry) while it loads, fails (retry) or shows its
 * cover, like, albums and tracks. An album opens through [onNavigateToAlbum] with its id; a track
 * plays; "Play all" plays the artist, or opens the paywall through [onNavigateToPaywall] when the
 * player does not allow it. [isDarkTheme] is the status bar's state, kept by the screen.
 */
class b0_2(
    private val onNavigateToAlbum: (Any?) -> Unit,
    @Suppress("unused") private val changed: Int,
    @Suppress("unused") private val isDarkTheme: MutableState<*>,
    private val onNavigateToPaywall: () -> Unit,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Bits of 0xb equal to 2 mean the argument is known unchanged; if the composer can also
        // skip, the previous output is kept and the body is not run.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The body's lambda is called in compiled shape with this composer and 0 as its changed
        // flags.
        val content: @Composable () -> Unit = { ArtistDetailsBody(onNavigateToAlbum, onNavigateToPaywall) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun ArtistDetailsBody(onNavigateToAlbum: (Any?) -> Unit, onNavigateToPaywall: () -> Unit) {
    val viewModel = koinViewModel<ArtistPlaylistViewModel>()
    val playerViewModel = koinViewModel<PlayerViewModel>()
    // Both flows are read as Any? and matched by type below: a state that is neither ArtistContent
    // nor ErrorState shows the spinner, and a like value that is not LikedState counts as not
    // liked.
    val state by (viewModel.state as StateFlow<Any?>).collectAsState()
    val like by (viewModel.events as StateFlow<Any?>).collectAsState()
    // Read when Play all is tapped: true plays the artist, false opens the paywall.
    val playAllowed by playerViewModel.selectedStateFlow.collectAsState()
    // Each paged list loads on its own; their load states feed the snackbar errors below.
    val tracks = (viewModel.playlistFlow as Flow<PagingData<Track>>).collectAsLazyPagingItems()
    val albums = (viewModel.artistFlow as Flow<PagingData<Album>>).collectAsLazyPagingItems()
    // Remembered so the same host, with its queued snackbars, survives recomposition; both list
    // error calls post to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Retries the track list first, then the albums; the error screen and both snackbars use it.
    val retryLists = { tracks.retry(); albums.retry() }
    Box(Modifier.fillMaxSize().background(ThemeColors.surfaceColor)) {
        when (val current = state) {
            is ArtistContent -> {
                val artist = current.artist
                // Rebuilt only when the artist title changes; each track row calls it with the
                // tapped track.
                val playTrack = remember(artist.title) { DispatchLambda(playerViewModel, 12, artist.title) }
                LazyColumn(Modifier.fillMaxSize()) {
                    item {
                        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            // A 96 dp image clipped with a 48 dp corner radius is a circle; the
                            // shimmer colour shows behind it while it loads.
                            AsyncImage(
                                model = artist.cover,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.size(96.dp).clip(RoundedCornerShape(48.dp)).background(ThemeColors.shimmerColor),
                            )
                            Spacer(Modifier.width(16.dp))
                            Column(Modifier.weight(1f)) {
                                Text(artist.title, color = TextColors.primary)
                                // The subtitle joins the prefix string and the formatted track
                                // count with a bullet.
                                Text(
                                    "${stringResource(R.string.artist_subtitle_prefix)} \u2022 ${artist.tracksCount.toTrackCountString()}",
                                    color = TextColors.secondary,
                                )
                            }
                            val liked = (like as? LikedState)?.liked == true
                            // The icon follows the collected like event, not the click itself, so
                            // it changes only once the view model emits a new LikedState.
                            IconButton(onClick = LikeToggleReference(0, viewModel)) {
                                Icon(
                                    painterResource(if (liked) R.drawable.icon_like_filled_24px else R.drawable.icon_like_24px),
                                    contentDescription = null,
                                    tint = if (liked) ThemeColors.liked else TextColors.primary,
                                )
                            }
                        }
                        // Plays the whole artist section by id when allowed; otherwise only the
                        // paywall callback runs.
                        TextButton(
                            onClick = {
                                if (playAllowed) playerViewModel.loadContent(artist.id, ArtistSection.instance) else onNavigateToPaywall()
                            },
                            modifier = Modifier.padding(horizontal = 8.dp),
                        ) { Text(stringResource(R.string.action_play_all), color = ThemeColors.accent) }
                    }
                    item {
                        Text(
                            stringResource(R.string.title_albums_list),
                            color = TextColors.primary,
                            modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 8.dp),
                        )
                        LazyRow(Modifier.fillMaxWidth().height(200.dp), contentPadding = PaddingValues(horizontal = 8.dp)) {
                            // albums[index] is null for an entry not loaded yet: that cell has no
                            // click, an empty title and only the shimmer background as its cover.
                            items(albums.itemCount) { index ->
                                val album = albums[index]
                                Column(
                                    Modifier.width(140.dp).padding(8.dp)
                                        .clickable(enabled = album != null) { album?.let { onNavigateToAlbum(it.id) } },
                                ) {
                                    AsyncImage(
                                        model = album?.cover,
                                        contentDescription = null,
                                        contentScale = ContentScale.Crop,
                                        modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                                            .background(ThemeColors.shimmerColor),
                                    )
                                    Text(album?.title ?: "", color = TextColors.primary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                                }
                            }
                        }
                    }
                    // One lazy item per track, after the header and album items.
                    items(tracks.itemCount) { index ->
                        val track = tracks[index]
                        // first and last choose the section's corner background and padding: with
                        // 3 tracks index 0 is first and index 2 is last; a single track is both.
                        val first = index == 0
                        val last = index == tracks.itemCount - 1
                        Box(Modifier.padding(horizontal = 16.dp).then(sectionBackground(first, last))) {
                            // A null entry is a track not loaded yet and shows the placeholder
                            // row.
                            if (track == null) {
                                SongItemPlaceHolder()
                            } else {
                                // Rows here have no trailing content or long press and never show
                                // as playing; a tap plays the track through playTrack.
                                TrackRow(
                                    track = { track },
                                    isPlaying = { false },
                                    isLiked = { track.liked },
                                    badge = { null },
                                    onClick = { playTrack(track) },
                                    trailingContent = {},
                                    contentPadding = sectionPadding(first, last),
                                )
                            }
                        }
                    }
                }
            }
            is ErrorState -> showError2(current.throwable) { viewModel.loadPlaylist(); retryLists() }
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = ThemeColors.accent)
        }
        // Load errors of both lists go to the same host and offer the same retry of both lists.
        showLoadError(snackbarHostState, rememberLoadError(tracks).value, retryLists)
        showLoadError(snackbarHostState, rememberLoadError(albums).value, retryLists)
        // Placed last in the Box so snackbars draw above the list, at the bottom centre.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
