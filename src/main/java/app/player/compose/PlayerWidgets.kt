/*
 * Provides the player's widgets: a small cover image, the mini player row, track rows added to a
 * lazy list's scope, and a bottom sheet shown in a dialog. The mini player takes its play state
 * and button handlers from MusicControlButtonState, and its player-screen, menu and queue actions
 * from QueueController. trackList reports taps as indices, so the caller looks tracks up in the
 * same list it passed in.
 */
package app.player.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.model.Track
import app.player.queue.QueueController
import app.player.state.MusicControlButtonState
import coil.compose.AsyncImage
import kz.brivarix.music.R
import kz.brivarix.player_service.screen.DimmedGraphicsLayer

/** The cover of a track (a placeholder until it loads). */
@Composable
fun TrackCover(track: Track, modifier: Modifier = Modifier) {
    // The size is fixed at 48dp with 8dp corners, after any modifier the caller passes. ic_music
    // stands in while the cover loads and when the load fails.
    AsyncImage(
        model = track.cover,
        contentDescription = track.title,
        placeholder = painterResource(R.drawable.ic_music),
        error = painterResource(R.drawable.ic_music),
        modifier = modifier.size(48.dp).clip(RoundedCornerShape(8.dp)),
    )
}

/**
 * The mini player: the track's cover, title and artist, the play/pause and next buttons and the
 * queue button. A tap on the title opens the queue too; a tap on the cover opens the player screen, a long press
 * the track's menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerCover(track: Track, viewModel: MusicControlButtonState, queueController: QueueController) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A tap calls queueController.onOpenPlayer directly. A long press only sets isMenuShown to
        // true, and whatever reads that state shows the menu.
        TrackCover(track, Modifier.combinedClickable(onClick = queueController.onOpenPlayer, onLongClick = { queueController.isMenuShown.value = true }))
        // weight(1f) gives the text column all the width the cover and the three buttons leave. A
        // tap on it calls queueController.show().
        Column(Modifier.weight(1f).combinedClickable(onClick = { queueController.show() })) {
            Text(track.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(track.artist, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // Enabled follows isPlayPauseButtonEnabled. The icon and label switch on isPlaying, while
        // the click always goes to the same handler.
        IconButton(onClick = { viewModel.onPlayPauseButtonClicked.invoke() }, enabled = viewModel.isPlayPauseButtonEnabled) {
            Icon(
                painterResource(if (viewModel.isPlaying) R.drawable.exo_notification_pause else R.drawable.exo_notification_play),
                contentDescription = if (viewModel.isPlaying) "Pause" else "Play",
            )
        }
        // Next is enabled only while isSkipNextButtonEnabled is true.
        IconButton(onClick = { viewModel.onSkipNextButtonPressed.invoke() }, enabled = viewModel.isSkipNextButtonEnabled) {
            Icon(painterResource(R.drawable.exo_notification_next), contentDescription = "Next")
        }
        // The queue button has no enabled flag. It calls onCurrentTrackQueueButtonPressed, a
        // different path from the title tap's queueController.show().
        IconButton(onClick = { viewModel.onCurrentTrackQueueButtonPressed.invoke() }) {
            Icon(painterResource(R.drawable.ic_music), contentDescription = "Queue")
        }
    }
}

/** A sheet's content keeps clear of the navigation bar. */
fun Modifier.sheetContentInsets(): Modifier = navigationBarsPadding()

/**
 * The rows of a track list: a tap chooses the track, a long press opens its menu. A premium track
 * is dimmed for a subscriber who is not premium.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.trackList(
    tracks: List<Track>,
    lazyListState: LazyListState,
    onTrackChosen: (Int) -> Unit,
    onTrackMenuChosen: (Int) -> Unit,
    isUserPremium: () -> Boolean,
) {
    // The key joins index and trackId, so the same track listed twice still gets distinct keys,
    // such as "0:42" and "3:42". Moving a track changes its key, so its item state does not follow
    // it. The callbacks receive the index, not the track.
    itemsIndexed(tracks, key = { index, track -> "$index:${track.trackId}" }) { index, track ->
        val dimmed = track.premium && !isUserPremium()
        // isUserPremium is called only for premium rows, because && stops at a non-premium track.
        // Dimmed rows still take taps and long presses.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (dimmed) Modifier.graphicsLayer(DimmedGraphicsLayer) else Modifier)
                .combinedClickable(onClick = { onTrackChosen(index) }, onLongClick = { onTrackMenuChosen(index) })
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // TrackCover applies its own 48dp size, so the row height follows from the cover and
            // the padding.
            TrackCover(track)
            Column(Modifier.weight(1f)) {
                Text(track.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(track.artist, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** A sheet over the screen's bottom, in a dialog that the back button or a tap outside dismisses. */
@Composable
fun BottomSheetDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    elevation: Dp,
    color: Color,
    borderWidth: Dp,
    content: @Composable () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the dialog window span the full screen width instead of
    // the platform's narrower default, so the Box below can cover all of it.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // This full-size Box catches taps outside the sheet and calls onDismissRequest, without a
        // ripple because indication is null.
        Box(
            Modifier.fillMaxSize().clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismissRequest),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The Surface's empty clickable consumes taps on the sheet, so they never reach the
            // outer Box and dismiss it. Only the top corners are rounded.
            Surface(
                modifier = modifier.fillMaxWidth().clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                shadowElevation = elevation,
                border = BorderStroke(borderWidth, color),
            ) {
                // The caller's content is drawn inside the rounded, bordered surface.
                content()
            }
        }
    }
}
