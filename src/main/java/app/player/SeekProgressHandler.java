/*
 * Rebuilds the player slider from a playback position. It replaces the slider in the player state
 * with the fraction played, the elapsed position and the remaining time, keeps the existing
 * onValueChange callback, and writes the result to uiState. The position enters through create as
 * a Number converted to long.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.player.state.MusicSliderState;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.PlayerUiState;

public final class SeekProgressHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public long position;
    public final PlayerViewModel viewModel;

    public SeekProgressHandler(final PlayerViewModel viewModel, final Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ComposeUtilsKt.unwrapThrowable($result);
        final long position = this.position;
        // A zero duration skips the update, which also avoids a fraction of Infinity or NaN from
        // dividing by zero.
        if (((PlayerUiState)this.viewModel.state.getValue()).duration != 0L) {
            final MutableState state = this.viewModel.state;
            final PlayerUiState playerUiState = (PlayerUiState)state.getValue();
            final Function1 onValueChange = ((PlayerUiState)state.getValue()).slider.onValueChange;
            ComposeUtilsKt.checkNotNullParameter(onValueChange, "onValueChange");
            // Example: position 30000 with duration 120000 gives a fraction of 0.25 and a
            // remainder of 90000. Nothing clamps these values, so a position past the duration
            // gives a fraction above 1 and a negative remainder.
            final PlayerUiState copy = PlayerUiState.copy(playerUiState, null, null, null, 0, false, 0L, new MusicSliderState(position / (float)((PlayerUiState)state.getValue()).duration, position, ((PlayerUiState)state.getValue()).duration - position, onValueChange), null, null, 3839);
            this.viewModel.uiState.setValue(copy);
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final SeekProgressHandler seekProgressHandler = new SeekProgressHandler(this.viewModel, continuation);
        // Any Number is accepted and converted with longValue, so for example 12.7 becomes 12.
        seekProgressHandler.position = ((Number)o).longValue();
        return seekProgressHandler;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SeekProgressHandler)this.create(((Number)o).longValue(), (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
}
