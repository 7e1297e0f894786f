@file:JvmName("BottomPlayerKt")

package kz.brivarix.player_service.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.config.TrackCatalog
import app.player.PlayerViewModel
import app.player.queue.QueueController
import app.theme.ThemeColors
import sheets.ContextMenuSheet

/**
 * The mini player above the bottom bar: the track playing with its controls (a spinner while a
 * list loads), the queue sheet and the track's menu when they are opened, and the pause and resume
 * that follow the app going to and from the background.
 */
@Composable
fun PlayerBottomBar(
    playerViewModel: PlayerViewModel, modifier: Modifier = Modifier, tint: Color = ThemeColors.primaryColor,
    onOpenPlayer: () -> Unit = {}, onOpenPaywall: () -> Unit = {},
) {
    val state = playerViewModel.uiState.value
    // A list loading (the player's list flags, second) shows the spinner.
    val loading = playerViewModel.loadingState.value || playerViewModel.flags.collectAsState().value.second
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, playerViewModel) {
        val userPaused = object : State<Boolean> {
            override val value get() = playerViewModel.sessionHub.connected
        }
        val observer = `BottomPlayerKt$PlayerBottomBar$2$observer$1`(playerViewModel, userPaused)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val queueController = remember(playerViewModel) { QueueController(playerViewModel.errorState, onOpenPlayer) }
    PlayerBottomBarContent(loading, state.track, state.controls, queueController, modifier, tint)
    if (queueController.isShown.value) {
        val tracks = TrackCatalog.tracks
        CurrentTrackQueue(
            tracks = tracks,
            onDismissRequest = { queueController.hide() },
            onTrackChosen = { index -> playerViewModel.musicServerConnection.playTrack(tracks[index].trackId, tracks) },
            onTrackMenuChosen = { },
        )
    }
    val track = state.track
    if (queueController.isMenuShown.value && track != null) {
        ContextMenuSheet(track, menuCallbacks = { queueController.isMenuShown.value = false }, navigateToArtistSearch = onOpenPaywall)
    }
}
