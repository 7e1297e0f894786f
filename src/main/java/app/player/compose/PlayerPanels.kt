/*
 * Builds the player's UI: the mini player's buttons, the player screen's button row, its cover,
 * title and slider. Each function that takes a Composer and a changed mask goes through emit,
 * which runs an ordinary composable lambda with the caller's composer and a changed value of 0.
 * Those calls end in Artwork, Details, PlayerButtons and PlayerScreenBody. PlayerScreenContent
 * reads the play state from PlayerViewModel before it draws PlayerScreenBody. Both button rows
 * draw their buttons with ControlButton, which tints pressed toggles with the primary colour.
 */
package app.player.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Track
import app.player.PlayerViewModel
import coil.compose.AsyncImage
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel

/*
 * The player's panels in the compiled shape their callers use (composer, $changed), each handing
 * its arguments on to an ordinary composable.
 */

/** The mini player's buttons: previous (when expanded), play/pause and next. */
fun PlayerControlsPanel(
    visible: Boolean,
    expanded: Boolean,
    enabled: Boolean,
    onPlayClick: () -> Unit,
    onNextClick: () -> Unit,
    onPreviousClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = emit(composer) {
    // AnimatedVisibility animates the row in and out with its default transitions, and the hidden
    // buttons take no clicks.
    AnimatedVisibility(visible) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Previous appears only when expanded, so a collapsed mini player has two buttons and
            // an expanded one has three. The enabled flag applies to all of them alike.
            if (expanded) ControlButton(R.drawable.exo_notification_previous, "Previous", enabled, onPreviousClick)
            // The icon here is always the play icon, because this panel takes no playing state.
            ControlButton(R.drawable.exo_notification_play, "Play", enabled, onPlayClick)
            ControlButton(R.drawable.exo_notification_next, "Next", enabled, onNextClick)
        }
    }
}

/** The player screen's buttons: shuffle, previous, play/pause, next and repeat, each shown when asked. */
fun PlayerMenuPanel(
    modifier: Modifier,
    showPrevious: Boolean,
    showNext: Boolean,
    showShuffle: Boolean,
    showRepeat: Boolean,
    onPlay: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onShuffle: () -> Unit,
    composer: Composer,
    changed: Int,
) = emit(composer) {
    // Passes false for isPlaying, shufflePressed and repeatPressed, so this panel always shows the
    // play icon and never tints shuffle or repeat.
    PlayerButtons(modifier, false, false, false, showPrevious, showNext, showShuffle, showRepeat, onPlay, onPrevious, onNext, onShuffle, {})
}

/** A grey block in the cover's place while the track loads. */
fun TrackListPanelShimmer(modifier: Modifier, track: Track, composer: Composer, changed: Int) = emit(composer) {
    // Uses the same full-width square with 8dp corners as Artwork, so swapping this block for the
    // cover does not shift the layout.
    Box(modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant))
}

/** The track's cover, as large as the width allows. */
fun TrackArtwork(modifier: Modifier, track: Track, composer: Composer, changed: Int) = emit(composer) {
    Artwork(modifier, track)
}

/** The track's title and artist. */
fun TrackDetails(modifier: Modifier, track: Track, composer: Composer, changed: Int) = emit(composer) {
    Details(modifier, track.title, track.artist)
}

@Composable
internal fun Artwork(modifier: Modifier, track: Track) {
    // Coil loads track.cover asynchronously. ic_music shows while it loads and also when the load
    // fails, so a missing or broken cover still shows the note icon. Because aspectRatio(1f)
    // follows fillMaxWidth, the height equals the width.
    AsyncImage(
        model = track.cover,
        contentDescription = track.title,
        placeholder = painterResource(R.drawable.ic_music),
        error = painterResource(R.drawable.ic_music),
        modifier = modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
    )
}

@Composable
internal fun Details(modifier: Modifier, title: String, subtitle: String) {
    // The title and subtitle are each cut to one line with an ellipsis, so long text cannot push
    // the slider and buttons down.
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
internal fun PlayerButtons(
    modifier: Modifier,
    isPlaying: Boolean,
    shufflePressed: Boolean,
    repeatPressed: Boolean,
    showPrevious: Boolean,
    showNext: Boolean,
    showShuffle: Boolean,
    showRepeat: Boolean,
    onPlay: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onShuffle: () -> Unit,
    onRepeat: () -> Unit,
) {
    // With a fixed 72dp height and SpaceEvenly, whichever buttons are shown share the width
    // evenly. Hiding one widens the gaps instead of leaving a hole.
    Row(
        modifier.fillMaxWidth().height(72.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shuffle and repeat pass their pressed flag so that ControlButton can tint them. The
        // other buttons keep the default of false.
        if (showShuffle) ControlButton(R.drawable.icon_shuffle_inactive_24px, "Shuffle", true, onShuffle, shufflePressed)
        if (showPrevious) ControlButton(R.drawable.exo_notification_previous, "Previous", true, onPrevious)
        // Play and pause share onPlay, and only the icon and label follow isPlaying. The caller
        // therefore decides what a click does in each state.
        if (isPlaying) ControlButton(R.drawable.exo_notification_pause, "Pause", true, onPlay)
        else ControlButton(R.drawable.exo_notification_play, "Play", true, onPlay)
        if (showNext) ControlButton(R.drawable.exo_notification_next, "Next", true, onNext)
        if (showRepeat) ControlButton(R.drawable.icon_repeat_inactive_24px, "Repeat", true, onRepeat, repeatPressed)
    }
}

@Composable
private fun ControlButton(icon: Int, label: String, enabled: Boolean, onClick: () -> Unit, pressed: Boolean = false) {
    // A pressed toggle (shuffle, repeat) takes the accent colour.
    IconButton(onClick = onClick, enabled = enabled) {
        // An unpressed icon takes LocalContentColor, which IconButton sets from its enabled state,
        // so a disabled button shows dimmed.
        Icon(painterResource(icon), contentDescription = label, tint = if (pressed) MaterialTheme.colorScheme.primary else LocalContentColor.current)
    }
}

/** Hands a compiled-shape call on to an ordinary composable. */
@Suppress("UNCHECKED_CAST")
private fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The player screen: a close button, the cover (a grey block while there is no track), title and
 * artist, the seek slider and the buttons, with the snackbars at the bottom.
 */
@Composable
fun PlayerScreenBody(
    track: Track?,
    title: String,
    subtitle: String,
    isPlaying: Boolean,
    shufflePressed: Boolean,
    repeatPressed: Boolean,
    progress: Float,
    onSeekTo: (Float) -> Unit,
    onPlay: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onShuffle: () -> Unit,
    onRepeat: () -> Unit,
    onClose: () -> Unit,
    snackbarHost: @Composable () -> Unit = {},
) {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "Close")
            }
            // A null track gets the same surfaceVariant block as TrackListPanelShimmer, which
            // keeps the square's place.
            if (track != null) Artwork(Modifier, track)
            else Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant))
            // Title and subtitle come from the parameters rather than from track, so they still
            // show while track is null.
            Details(Modifier, title, subtitle)
            // Slider's default range is 0f..1f, so progress is a fraction: 0.25f puts the thumb a
            // quarter of the way along. Each drag value goes straight to onSeekTo.
            Slider(value = progress, onValueChange = onSeekTo, modifier = Modifier.fillMaxWidth())
            // All four show flags are true, so this screen always has five buttons.
            PlayerButtons(Modifier, isPlaying, shufflePressed, repeatPressed, true, true, true, true, onPlay, onPrevious, onNext, onShuffle, onRepeat)
        }
        // The snackbar host is the outer Box's second child, so it is drawn over the column and
        // pinned to the bottom centre.
        Box(Modifier.align(Alignment.BottomCenter)) { snackbarHost() }
    }
}

/**
 * The player screen in the compiled shape of its restart lambda: cover, title and subtitle, slider and buttons.
 * Its arguments hold no play state, so the play button, shuffle, repeat and the slider follow the player's view model.
 */
fun ScreenComposables.PlayerScreenContent(
    track: app.model.Track, showArtwork: Boolean, showProgress: Boolean, showControls: Boolean, showTitle: Boolean,
    showDuration: Boolean, showRepeat: Boolean, showShuffle: Boolean, showVolume: Boolean, cornerRadius: Float,
    title: String, subtitle: String, onPlay: () -> Unit, onPause: () -> Unit, onNext: () -> Unit, onPrevious: () -> Unit,
    onSeek: () -> Unit, onRepeat: () -> Unit, onShuffle: () -> Unit, onVolume: () -> Unit, onMore: () -> Unit,
    onTrackClick: (app.model.Track) -> Unit, onClose: () -> Unit, onDismiss: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, changed2: Int,
) = emit(composer) {
    // The play state comes from the Koin-provided PlayerViewModel's uiState, not from the
    // arguments.
    val state = koinViewModel<PlayerViewModel>().uiState.value
    val playing = state.controls.isPlaying
    // The play handler is picked at composition time. When playing is true, the button shows the
    // pause icon and calls onPause; otherwise it shows the play icon and calls onPlay.
    PlayerScreenBody(track, title, subtitle, playing, state.controls.isShufflePressed, state.controls.isRepeatPressed, state.slider.sliderValue, { onSeek() }, if (playing) onPause else onPlay, onNext, onPrevious, onShuffle, onRepeat, onClose)
}
