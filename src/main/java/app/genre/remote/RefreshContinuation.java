package app.genre.remote;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class RefreshContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TrackPageFetcher owner;

    public RefreshContinuation(TrackPageFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invokeSuspend(0, 0, null, this);
    }
}
