/*
 * Shows the playback queue as a bottom sheet. CurrentTrackQueue wraps a dialog around a box that
 * holds the track list and a snackbar host, and TrackQueueContent lays the tracks out in a lazy
 * column. Taps and menu picks report a track index. The overloads that take a composer turn packed
 * colours, float sizes and track-based callbacks into that index-based form, then run it with the
 * given composer and flags.
 */
package kz.brivarix.player_service.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Track
import app.player.compose.BottomSheetDialog
import app.player.compose.sheetContentInsets
import app.player.compose.trackList
import app.theme.ThemeColors.primaryColor as PrimaryColor
import app.theme.ThemeColors.surfaceColor as SurfaceColor
import app.ui.DefaultContentPadding
import app.playlist.events.ConnectivityMonitor as UserRepository
import org.koin.compose.getKoin
import theme.SheetShape

/**
 * Pads all four sides by 16dp.
 */
val QueueContentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp)

/**
 * Placed back to back, this header's 8dp bottom and the list's 8dp top add up to 16dp.
 */
val QueueHeaderPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)

val QueueListPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 56.dp)

val QueueSheetPadding = DefaultContentPadding

@Composable
fun TrackQueueContent(
    modifier: Modifier = Modifier,
    tracks: List<Track>,
    lazyListState: LazyListState,
    onTrackChosen: (Int) -> Unit = {},
    onTrackMenuChosen: (Int) -> Unit = {},
    isUserPremium: () -> Boolean,
) {
    // The same lazyListState drives the column and is handed to trackList, so both share one
    // scroll position.
    LazyColumn(
        modifier = modifier
            .sheetContentInsets()
            .fillMaxSize(),
        state = lazyListState,
        userScrollEnabled = true,
    ) {
        // isUserPremium is passed as a function, so the premium check runs each time trackList
        // calls it rather than once here.
        trackList(
            tracks = tracks,
            lazyListState = lazyListState,
            onTrackChosen = onTrackChosen,
            onTrackMenuChosen = onTrackMenuChosen,
            isUserPremium = isUserPremium
        )
    }
}

@Composable
fun CurrentTrackQueue(
    modifier: Modifier = Modifier,
    tracks: List<Track>,
    onDismissRequest: () -> Unit,
    onTrackChosen: (Int) -> Unit,
    onTrackMenuChosen: (Int) -> Unit,
    elevation: Dp = 16.dp,
    backgroundColor: Color = SurfaceColor,
    contentColor: Color = PrimaryColor,
    borderWidth: Dp = 2.dp,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
) {
    // Keeps the first host state passed in across recompositions.
    val rememberedSnackbarHostState = remember { snackbarHostState }
    // The list state is remembered, so the scroll position survives recomposition of the sheet.
    val lazyListState = rememberLazyListState()
    // The monitor is fetched from Koin on every composition, and the lambda below asks it for
    // premium status each time it is called.
    val userRepository = getKoin().get<UserRepository>()
    val isUserPremium = { userRepository.isPremium() }
    // The dialog gets contentColor as its colour, while backgroundColor fills the box inside it.
    BottomSheetDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        elevation = elevation,
        color = contentColor,
        borderWidth = borderWidth,
    ) {
        Box(modifier = Modifier.background(backgroundColor)) {
            TrackQueueContent(
                tracks = tracks,
                lazyListState = lazyListState,
                onTrackChosen = onTrackChosen,
                onTrackMenuChosen = onTrackMenuChosen,
                isUserPremium = isUserPremium,
            )
            // Declared after the list inside a Box, the snackbar host draws over the list,
            // anchored at the bottom centre.
            SnackbarHost(
                hostState = rememberedSnackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

/** The queue sheet in the compiled shape its restart lambda calls: packed colours, a tap and a long press on a track. */
fun CurrentTrackQueue(
    modifier: Modifier, tracks: List<Track>, onClose: () -> Unit, onTrackClick: (Track) -> Unit, onTrackLongClick: (Track) -> Unit,
    elevation: Float, backgroundColor: Long, contentColor: Long, borderWidth: Float, shape: SheetShape,
    composer: Composer, changed: Int, default: Int,
) {
    // Converts the raw arguments: floats become dp, longs become Color through toULong, and each
    // index callback looks up its track, so index 2 calls onTrackClick with tracks[2].
    val content: @Composable () -> Unit = {
        CurrentTrackQueue(
            modifier, tracks, onClose, { onTrackClick(tracks[it]) }, { onTrackLongClick(tracks[it]) },
            elevation.dp, Color(backgroundColor.toULong()), Color(contentColor.toULong()), borderWidth.dp,
        )
    }
    // The composable lambda is invoked directly with the given composer and changed mask.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The queue's rows in the compiled shape the queue sheet's content calls: a tap or a long press hands on the track. */
fun TrackQueueList(
    modifier: Modifier, items: List<*>, listState: LazyListState, onClick: (Any?) -> Unit, onLongClick: (Any?) -> Unit,
    onRetry: () -> Unit, composer: Composer, changed: Int, default: Int,
) {
    // Every item is cast to Track, so any other element throws ClassCastException; the callbacks
    // pass on the original item at the tapped index.
    val content: @Composable () -> Unit = {
        val userRepository = getKoin().get<UserRepository>()
        TrackQueueContent(
            modifier, items.map { it as Track }, listState, { onClick(items[it]) }, { onLongClick(items[it]) },
            { userRepository.isPremium() },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
