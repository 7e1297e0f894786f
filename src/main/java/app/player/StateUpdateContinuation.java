/*
 * Holds the suspended state of PlaybackStateUpdater.emitState, with fields for a MutableState, a
 * button state and a PlayerUiState. On resumption it records the result, sets label's sign bit and
 * calls emitState again with itself as the continuation.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.player.state.MusicControlButtonState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import state.PlayerUiState;

public final class StateUpdateContinuation extends ContinuationImpl {
    public final PlaybackStateUpdater loader;
    public MutableState player;
    public MusicControlButtonState trackInfo;
    public PlayerUiState state;
    public Object result;
    public int label;

    public StateUpdateContinuation(PlaybackStateUpdater playbackStateUpdater, Continuation continuation) {
        super(continuation);
        this.loader = playbackStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.emitState(null, this);
    }
}
