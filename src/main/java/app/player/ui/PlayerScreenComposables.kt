/*
 * Shows the player screen for the track playing. PlayerScreenComposables.PlayerScreen is the entry
 * point that takes a composer and change flags. It casts the stored composable lambda to its
 * (Composer, Int) form and invokes it. The composable PlayerScreen gets PlayerViewModel and
 * ConnectivityMonitor from Koin and reads the view model's current UI state. It passes the state's
 * track fields and control callbacks to PlayerScreenBody. A seek reaches the slider's callback
 * only for a premium profile; otherwise a coroutine shows the premium seek error in the screen's
 * snackbar host.
 */
package app.player.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.player.PlayerViewModel
import app.player.compose.PlayerScreenBody
import app.playlist.events.ConnectivityMonitor
import kotlinx.coroutines.launch
import kz.brivarix.player_service.screen.ShowPremiumSeekError
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/** The player screen's route content, in the compiled shape the screen table calls. */
object PlayerScreenComposables {
    /** The creation extras koinViewModel gives a view model of this owner. */
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = org.koin.viewmodel.defaultExtras(owner)

    /**
     * Passes the caller's composer and change flags unchanged to the screen lambda, which draws
     * the screen inside the caller's composition.
     */
    @JvmStatic
    fun PlayerScreen(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private val screen: @Composable () -> Unit = { PlayerScreen() }
}

/**
 * The track playing, large: cover, title and artist, the seek slider and the buttons. Seeking is
 * for premium subscribers; a free user is told so instead.
 */
@Composable
fun PlayerScreen() {
    val viewModel = koinViewModel<PlayerViewModel>()
    val subscriber = koinInject<ConnectivityMonitor>()
    val state = viewModel.uiState.value
    val controls = state.controls
    // Remembered so that one host lasts across recompositions; both the seek error and the body's
    // snackbar slot use it.
    val snackbarHostState = remember { SnackbarHostState() }
    val resources = LocalContext.current.resources
    val scope = rememberCoroutineScope()
    // Null when no back-press dispatcher owner is provided; onClose then does nothing.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Premium is checked at each seek against the profile stored at that moment, so a change of
    // subscription takes effect from the next seek. While no profile is stored, isPremium is false
    // and every seek shows the error instead.
    PlayerScreenBody(
        track = state.track,
        title = state.title,
        subtitle = state.artist,
        isPlaying = controls.isPlaying,
        shufflePressed = controls.isShufflePressed,
        repeatPressed = controls.isRepeatPressed,
        progress = state.slider.sliderValue,
        onSeekTo = { fraction ->
            if (subscriber.isPremium()) state.slider.onValueChange.invoke(fraction)
            else scope.launch { ShowPremiumSeekError(snackbarHostState, resources).create() }
        },
        onPlay = { controls.onPlayPauseButtonClicked.invoke() },
        onNext = { controls.onSkipNextButtonPressed.invoke() },
        onPrevious = { controls.onSkipPrevButtonPressed.invoke() },
        onShuffle = { controls.onShuffleButtonPressed.invoke() },
        onRepeat = { controls.onRepeatButtonPressed.invoke() },
        onClose = { back?.onBackPressed() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    )
}
