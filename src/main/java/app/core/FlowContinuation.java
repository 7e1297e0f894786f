/*
 * Resumption state for TrackRepository2.refreshTrackUrl: invokeSuspend stores the delivered
 * result, sets the top bit of resultState, then calls refreshTrackUrl again with null and this
 * object as its continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Track;

public final class FlowContinuation extends ContinuationImpl {
    public Track stateFlow;
    public Track sharedFlow;
    public Object result;
    public int resultState;

    public final TrackRepository2 owner;
    public FlowContinuation(TrackRepository2 c0, Continuation continuation0) {
        super(continuation0);
        this.owner = c0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.resultState |= 0x80000000;
        return this.owner.refreshTrackUrl(null, this);
    }
}
