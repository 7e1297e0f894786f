/*
 * Saved state for suspending TrackListRemote.fetchAlbumsPage, keeping no locals; invokeSuspend
 * stores the resumed result, sets the sign bit of label to signal resumption, and calls
 * fetchAlbumsPage again with nulls and itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation35 extends ContinuationImpl {
    public final TrackListRemote this$0;
    public Object value;
    public int label;

    public SuspendContinuation35(TrackListRemote trackListRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = trackListRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAlbumsPage(null, null, this);
    }
}
