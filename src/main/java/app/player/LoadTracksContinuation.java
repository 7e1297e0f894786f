/*
 * Holds the suspended state of PlayerViewModel.loadTrackList. On resumption it records the result,
 * sets label's sign bit and calls loadTrackList again, passing itself as the continuation.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTracksContinuation extends ContinuationImpl {
    public PlayerViewModel viewModel;
    public final PlayerViewModel viewModel2;
    public int label;
    public Object result;

    public LoadTracksContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel2 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.loadTrackList(null, null, 0, 0, 0, this);
    }
}
