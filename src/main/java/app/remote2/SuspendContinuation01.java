/*
 * Saved state for suspending TrackListRemote.fetchTrackList, with boxed count and index kept
 * across suspension; invokeSuspend stores the resumed result in value, sets label's sign bit to
 * mark a resumption, and re-enters fetchTrackList with null arguments.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation01 extends ContinuationImpl {
    public Integer count;
    public Integer index;
    public final TrackListRemote this$0;
    public Object value;
    public int label;

    public SuspendContinuation01(TrackListRemote trackListRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = trackListRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTrackList(null, null, this);
    }
}
