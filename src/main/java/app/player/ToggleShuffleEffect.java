/*
 * Toggles shuffle. It writes to uiState a copy of the player state with isShufflePressed negated.
 * It then passes the isShufflePressed value read back from state to
 * MusicServerConnection.setShuffleMode.
 */
package app.player;

import app.player.state.MusicControlButtonState;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import playback.ShuffleStore;
import state.PlayerUiState;

/**
 * Flips the shuffle button in the player UI state and hands the result to the player and the
 * queue's ShuffleStore.
 */
public final class ToggleShuffleEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public ToggleShuffleEffect(PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleShuffleEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleShuffleEffect toggleShuffleEffect = (ToggleShuffleEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggleShuffleEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        PlayerViewModel playerViewModel = this.viewModel;
        // Example: with shuffle off, the buttons are copied with isShufflePressed set to true and
        // every other field kept.
        playerViewModel.uiState.setValue(PlayerUiState.copy((PlayerUiState) playerViewModel.state.getValue(), null, null, null, 0, false, 0L, null, MusicControlButtonState.copy(((PlayerUiState) playerViewModel.state.getValue()).buttons, false, false, false, false, false, !((PlayerUiState) playerViewModel.state.getValue()).buttons.isShufflePressed, false, 32735), null, 3583));
        // The flag is read again from state after the write to uiState. The mode passed matches
        // the button only when state already reflects that write.
        playerViewModel.musicServerConnection.setShuffleMode(((PlayerUiState) playerViewModel.state.getValue()).buttons.isShufflePressed);
        return Unit.INSTANCE;
    }
}
