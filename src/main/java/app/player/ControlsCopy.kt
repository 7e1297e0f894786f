package app.player

import app.player.state.MusicControlButtonState

/** A copy of the button state with the given flags changed; the callbacks are kept. */
fun MusicControlButtonState.copy(
    isPlaying: Boolean = this.isPlaying,
    isPlayPauseButtonEnabled: Boolean = this.isPlayPauseButtonEnabled,
    isSkipPrevButtonEnabled: Boolean = this.isSkipPrevButtonEnabled,
    isSkipNextButtonEnabled: Boolean = this.isSkipNextButtonEnabled,
    isRepeatPressed: Boolean = this.isRepeatPressed,
    isShufflePressed: Boolean = this.isShufflePressed,
    isLikePressed: Boolean = this.isLikePressed,
) = MusicControlButtonState(
    isPlaying, isPlayPauseButtonEnabled, isSkipPrevButtonEnabled, isSkipNextButtonEnabled, isRepeatPressed,
    isShufflePressed, onPlayPauseButtonClicked, onSkipNextButtonPressed, onSkipPrevButtonPressed, onLikeButtonPressed,
    onDownloadButtonPressed, onRepeatButtonPressed, onShuffleButtonPressed, onCurrentTrackQueueButtonPressed, isLikePressed
)
