/*
 * Immutable state for the player's control row: seven boolean flags for playing, enabled and
 * pressed status, plus eight click callbacks that are never null. The full constructor checks
 * every callback before it assigns any field. The mask constructor builds a starting state,
 * turning on enabled flags and putting fixed callbacks in place bit by bit. copy derives a new
 * state from an old one bit by bit. equals, hashCode and toString all cover the fifteen fields in
 * constructor order, so a changed flag, or a callback that compares unequal, makes the states
 * unequal.
 */
package app.player.state;

import androidx.compose.ui.platform.f1_2;

import callback.Action;

import kz.brivarix.player_service.screen.PlayerActionHandler;

import app.player.PlayerButtonReference;

import app.ui4.ComposeUtilsKt;

public final class MusicControlButtonState {
    public final boolean isPlaying;
    public final boolean isPlayPauseButtonEnabled;
    public final boolean isSkipPrevButtonEnabled;
    public final boolean isSkipNextButtonEnabled;
    public final boolean isRepeatPressed;
    public final boolean isShufflePressed;
    /**
     * Both constructors and copy reject a null callback, so these eight fields are non-null after
     * construction. hashCode depends on that, since it calls hashCode on each callback directly.
     */
    public final Action onPlayPauseButtonClicked;
    public final Action onSkipNextButtonPressed;
    public final Action onSkipPrevButtonPressed;
    public final Action onLikeButtonPressed;
    public final Action onDownloadButtonPressed;
    public final Action onRepeatButtonPressed;
    public final Action onShuffleButtonPressed;
    public final Action onCurrentTrackQueueButtonPressed;
    /**
     * Unlike the other six flags, isLikePressed comes after the callbacks in the constructor, in
     * copy (bit 0x4000), in equals and in hashCode.
     */
    public final boolean isLikePressed;

    /**
     * Bits 0x1 to 0x20 and 0x4000 choose between state and the matching boolean argument. The
     * eight callback bits 0x40 to 0x2000 have no argument to fall back on, so callers must set all
     * of them (0x3FC0 together) or the null checks below throw. Example: mask 0x3FC0 keeps every
     * callback of state and takes all seven flags from the arguments. Mask 0x7FFF returns a state
     * equal to the original, whatever booleans are passed.
     */
    public static MusicControlButtonState copy(MusicControlButtonState state, boolean isPlaying, boolean isPlayPauseButtonEnabled, boolean isSkipPrevButtonEnabled, boolean isSkipNextButtonEnabled, boolean isRepeatPressed, boolean isShufflePressed, boolean isLikePressed, int mask) {
        // A set bit in mask keeps the matching value of state; an unset callback bit leaves it null.
        boolean newIsPlaying = (mask & 1) != 0 ? state.isPlaying : isPlaying;
        boolean newIsPlayPauseButtonEnabled = (mask & 2) != 0 ? state.isPlayPauseButtonEnabled : isPlayPauseButtonEnabled;
        boolean newIsSkipPrevButtonEnabled = (mask & 4) != 0 ? state.isSkipPrevButtonEnabled : isSkipPrevButtonEnabled;
        boolean newIsSkipNextButtonEnabled = (mask & 8) != 0 ? state.isSkipNextButtonEnabled : isSkipNextButtonEnabled;
        boolean newIsRepeatPressed = (mask & 0x10) != 0 ? state.isRepeatPressed : isRepeatPressed;
        boolean newIsShufflePressed = (mask & 0x20) != 0 ? state.isShufflePressed : isShufflePressed;
        Action onPlayPauseButtonClicked = (mask & 0x40) != 0 ? state.onPlayPauseButtonClicked : null;
        Action onSkipNextButtonPressed = (mask & 0x80) != 0 ? state.onSkipNextButtonPressed : null;
        Action onSkipPrevButtonPressed = (mask & 0x100) != 0 ? state.onSkipPrevButtonPressed : null;
        Action onLikeButtonPressed = (mask & 0x200) != 0 ? state.onLikeButtonPressed : null;
        Action onDownloadButtonPressed = (mask & 0x400) != 0 ? state.onDownloadButtonPressed : null;
        Action onRepeatButtonPressed = (mask & 0x800) != 0 ? state.onRepeatButtonPressed : null;
        Action onShuffleButtonPressed = (mask & 0x1000) != 0 ? state.onShuffleButtonPressed : null;
        Action onCurrentTrackQueueButtonPressed = (mask & 0x2000) != 0 ? state.onCurrentTrackQueueButtonPressed : null;
        boolean newIsLikePressed = (mask & 0x4000) != 0 ? state.isLikePressed : isLikePressed;
        // These checks throw before the constructor runs, naming the first null callback in this
        // order.
        ComposeUtilsKt.checkNotNullParameter2(onPlayPauseButtonClicked, "onPlayPauseButtonClicked");
        ComposeUtilsKt.checkNotNullParameter2(onSkipNextButtonPressed, "onSkipNextButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onSkipPrevButtonPressed, "onSkipPrevButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onLikeButtonPressed, "onLikeButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onDownloadButtonPressed, "onDownloadButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onRepeatButtonPressed, "onRepeatButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onShuffleButtonPressed, "onShuffleButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onCurrentTrackQueueButtonPressed, "onCurrentTrackQueueButtonPressed");
        return new MusicControlButtonState(newIsPlaying, newIsPlayPauseButtonEnabled, newIsSkipPrevButtonEnabled, newIsSkipNextButtonEnabled, newIsRepeatPressed, newIsShufflePressed, onPlayPauseButtonClicked, onSkipNextButtonPressed, onSkipPrevButtonPressed, onLikeButtonPressed, onDownloadButtonPressed, onRepeatButtonPressed, onShuffleButtonPressed, onCurrentTrackQueueButtonPressed, newIsLikePressed);
    }

    /**
     * Compares the six leading flags, then the callbacks through ComposeUtilsKt.nullSafeEquals,
     * then isLikePressed. It returns at the first mismatch, so the order changes only the cost,
     * not the result.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicControlButtonState)) {
            return false;
        }
        MusicControlButtonState musicControlButtonState = (MusicControlButtonState) obj;
        if (this.isPlaying != musicControlButtonState.isPlaying) {
            return false;
        }
        if (this.isPlayPauseButtonEnabled != musicControlButtonState.isPlayPauseButtonEnabled) {
            return false;
        }
        if (this.isSkipPrevButtonEnabled != musicControlButtonState.isSkipPrevButtonEnabled) {
            return false;
        }
        if (this.isSkipNextButtonEnabled != musicControlButtonState.isSkipNextButtonEnabled) {
            return false;
        }
        if (this.isRepeatPressed != musicControlButtonState.isRepeatPressed) {
            return false;
        }
        if (this.isShufflePressed != musicControlButtonState.isShufflePressed) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onPlayPauseButtonClicked, musicControlButtonState.onPlayPauseButtonClicked)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onSkipNextButtonPressed, musicControlButtonState.onSkipNextButtonPressed)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onSkipPrevButtonPressed, musicControlButtonState.onSkipPrevButtonPressed)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onLikeButtonPressed, musicControlButtonState.onLikeButtonPressed)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onDownloadButtonPressed, musicControlButtonState.onDownloadButtonPressed)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onRepeatButtonPressed, musicControlButtonState.onRepeatButtonPressed)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onShuffleButtonPressed, musicControlButtonState.onShuffleButtonPressed)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onCurrentTrackQueueButtonPressed, musicControlButtonState.onCurrentTrackQueueButtonPressed)) {
            return false;
        }
        return this.isLikePressed == musicControlButtonState.isLikePressed;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31 and counting a flag as
        // 1 or 0. Example: if isPlaying and isPlayPauseButtonEnabled are both true, the second
        // step gives 1 * 31 + 1 = 32. Overflow in later steps wraps, as Java int arithmetic does.
        int result = this.isPlaying ? 1 : 0;
        result = result * 31 + (this.isPlayPauseButtonEnabled ? 1 : 0);
        result = result * 31 + (this.isSkipPrevButtonEnabled ? 1 : 0);
        result = result * 31 + (this.isSkipNextButtonEnabled ? 1 : 0);
        result = result * 31 + (this.isRepeatPressed ? 1 : 0);
        result = result * 31 + (this.isShufflePressed ? 1 : 0);
        result = result * 31 + this.onPlayPauseButtonClicked.hashCode();
        result = result * 31 + this.onSkipNextButtonPressed.hashCode();
        result = result * 31 + this.onSkipPrevButtonPressed.hashCode();
        result = result * 31 + this.onLikeButtonPressed.hashCode();
        result = result * 31 + this.onDownloadButtonPressed.hashCode();
        result = result * 31 + this.onRepeatButtonPressed.hashCode();
        result = result * 31 + this.onShuffleButtonPressed.hashCode();
        result = result * 31 + this.onCurrentTrackQueueButtonPressed.hashCode();
        return result * 31 + (this.isLikePressed ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists all fifteen fields by name, in constructor order.
        return "MusicControlButtonState(isPlaying=" + this.isPlaying + ", isPlayPauseButtonEnabled=" + this.isPlayPauseButtonEnabled + ", isSkipPrevButtonEnabled=" + this.isSkipPrevButtonEnabled + ", isSkipNextButtonEnabled=" + this.isSkipNextButtonEnabled + ", isRepeatPressed=" + this.isRepeatPressed + ", isShufflePressed=" + this.isShufflePressed + ", onPlayPauseButtonClicked=" + this.onPlayPauseButtonClicked + ", onSkipNextButtonPressed=" + this.onSkipNextButtonPressed + ", onSkipPrevButtonPressed=" + this.onSkipPrevButtonPressed + ", onLikeButtonPressed=" + this.onLikeButtonPressed + ", onDownloadButtonPressed=" + this.onDownloadButtonPressed + ", onRepeatButtonPressed=" + this.onRepeatButtonPressed + ", onShuffleButtonPressed=" + this.onShuffleButtonPressed + ", onCurrentTrackQueueButtonPressed=" + this.onCurrentTrackQueueButtonPressed + ", isLikePressed=" + this.isLikePressed + ")";
    }

    /**
     * All eight callbacks are checked before any field is assigned, so a null callback throws
     * without producing an instance. The seven flags accept any value.
     */
    public MusicControlButtonState(boolean isPlaying, boolean isPlayPauseButtonEnabled, boolean isSkipPrevButtonEnabled, boolean isSkipNextButtonEnabled, boolean isRepeatPressed, boolean isShufflePressed, Action onPlayPauseButtonClicked, Action onSkipNextButtonPressed, Action onSkipPrevButtonPressed, Action onLikeButtonPressed, Action onDownloadButtonPressed, Action onRepeatButtonPressed, Action onShuffleButtonPressed, Action onCurrentTrackQueueButtonPressed, boolean isLikePressed) {
        ComposeUtilsKt.checkNotNullParameter2(onPlayPauseButtonClicked, "onPlayPauseButtonClicked");
        ComposeUtilsKt.checkNotNullParameter2(onSkipNextButtonPressed, "onSkipNextButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onSkipPrevButtonPressed, "onSkipPrevButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onLikeButtonPressed, "onLikeButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onDownloadButtonPressed, "onDownloadButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onRepeatButtonPressed, "onRepeatButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onShuffleButtonPressed, "onShuffleButtonPressed");
        ComposeUtilsKt.checkNotNullParameter2(onCurrentTrackQueueButtonPressed, "onCurrentTrackQueueButtonPressed");
        this.isPlaying = isPlaying;
        this.isPlayPauseButtonEnabled = isPlayPauseButtonEnabled;
        this.isSkipPrevButtonEnabled = isSkipPrevButtonEnabled;
        this.isSkipNextButtonEnabled = isSkipNextButtonEnabled;
        this.isRepeatPressed = isRepeatPressed;
        this.isShufflePressed = isShufflePressed;
        this.onPlayPauseButtonClicked = onPlayPauseButtonClicked;
        this.onSkipNextButtonPressed = onSkipNextButtonPressed;
        this.onSkipPrevButtonPressed = onSkipPrevButtonPressed;
        this.onLikeButtonPressed = onLikeButtonPressed;
        this.onDownloadButtonPressed = onDownloadButtonPressed;
        this.onRepeatButtonPressed = onRepeatButtonPressed;
        this.onShuffleButtonPressed = onShuffleButtonPressed;
        this.onCurrentTrackQueueButtonPressed = onCurrentTrackQueueButtonPressed;
        this.isLikePressed = isLikePressed;
    }

    /**
     * isPlaying, isRepeatPressed, isShufflePressed and isLikePressed always start false, and bits
     * 0x1, 0x10, 0x20 and 0x4000 are never read. Bits 0x2, 0x4 and 0x8 turn on the play/pause,
     * skip-previous and skip-next enabled flags. Each set bit from 0x40 to 0x2000 replaces the
     * matching argument with a fixed value from f1_2 or ControlDefaults, so that argument may be
     * null. Example: mask 0x3FC2 enables only play/pause and uses fixed values for all eight
     * callbacks, ignoring every argument.
     */
    public MusicControlButtonState(PlayerButtonReference onPlayPauseButtonClicked, PlayerActionHandler onSkipNextButtonPressed, PlayerActionHandler onSkipPrevButtonPressed, PlayerButtonReference onLikeButtonPressed, PlayerButtonReference onDownloadButtonPressed, PlayerButtonReference onRepeatButtonPressed, PlayerButtonReference onShuffleButtonPressed, PlayerButtonReference onCurrentTrackQueueButtonPressed, int mask) {
        this(false, (mask & 2) != 0, (mask & 4) != 0, (mask & 8) != 0, false, false, (mask & 0x40) != 0 ? f1_2.B : onPlayPauseButtonClicked, (mask & 0x80) != 0 ? f1_2.C : onSkipNextButtonPressed, (mask & 0x100) != 0 ? f1_2.D : onSkipPrevButtonPressed, (mask & 0x200) != 0 ? f1_2.E : onLikeButtonPressed, (mask & 0x400) != 0 ? f1_2.F : onDownloadButtonPressed, (mask & 0x800) != 0 ? f1_2.G : onRepeatButtonPressed, (mask & 0x1000) != 0 ? ControlDefaults.shuffle : onShuffleButtonPressed, (mask & 0x2000) != 0 ? ControlDefaults.trackQueue : onCurrentTrackQueueButtonPressed, false);
    }
}
