/*
 * Mirrors each PlaybackStateCompat it receives into the player UI state. The top-level playing
 * flag and the play button's flag both become true exactly when the state is buffering or playing.
 * The state enters through create, which stores it in value before invoke runs the body.
 */
package app.player;

import android.support.v4.media.session.PlaybackStateCompat;

import app.player.state.MusicControlButtonState;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import state.PlayerUiState;

public final class PlaybackStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final PlayerViewModel viewModel;

    public PlaybackStateHandler(final PlayerViewModel viewModel, final Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final PlaybackStateHandler playbackStateHandler = new PlaybackStateHandler(this.viewModel, continuation);
        playbackStateHandler.value = value;
        return playbackStateHandler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PlaybackStateHandler)this.create((PlaybackStateCompat)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ComposeUtilsKt.unwrapThrowable($result);
        final PlaybackStateCompat value = (PlaybackStateCompat)this.value;
        // A null playback state leaves the UI state untouched rather than marking playback as
        // stopped.
        if (value != null) {
            // Example: state 2 (paused) sets both flags to false, while 6 or 3 sets both to true.
            // All other fields are copied from the current state.
            final PlayerViewModel viewModel = this.viewModel;
            // 6 = buffering, 3 = playing
            viewModel.uiState.setValue(PlayerUiState.copy((PlayerUiState)viewModel.state.getValue(), null, null, null, 0, value.getState() == 6 || value.getState() == 3, 0L, null, MusicControlButtonState.copy(((PlayerUiState)viewModel.state.getValue()).buttons, value.getState() == 6 || value.getState() == 3, false, false, false, false, false, false, 32766), null, 3551));
        }
        return Unit.INSTANCE;
    }
}
