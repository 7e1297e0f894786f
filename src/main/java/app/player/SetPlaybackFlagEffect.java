/*
 * Toggles repeat. It negates the repeat button flag read from the player state, writes a copy of
 * the state carrying that value to uiState, and then passes the same value to
 * MusicServerConnection.setRepeatMode.
 */
package app.player;

import app.player.state.MusicControlButtonState;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import state.PlayerUiState;

public final class SetPlaybackFlagEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public SetPlaybackFlagEffect(PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPlaybackFlagEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetPlaybackFlagEffect setPlaybackFlagEffect = (SetPlaybackFlagEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setPlaybackFlagEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        PlayerViewModel playerViewModel = this.viewModel;
        // The repeat button turns repeating the track playing on or off, in the button and in the player.
        boolean repeat = !((PlayerUiState) playerViewModel.state.getValue()).buttons.isRepeatPressed;
        // Only the repeat flag is computed here; the rest of the state and the other button flags
        // are copied from the current state.
        playerViewModel.uiState.setValue(PlayerUiState.copy((PlayerUiState) playerViewModel.state.getValue(), null, null, null, 0, false, 0L, null, MusicControlButtonState.copy(((PlayerUiState) playerViewModel.state.getValue()).buttons, false, false, false, false, repeat, false, false, 32751), null, 3583));
        // The local value is passed instead of reading state again, so the player gets exactly the
        // value that was written to the button.
        playerViewModel.musicServerConnection.setRepeatMode(repeat);
        return Unit.INSTANCE;
    }
}
