package app.remote2;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation18 extends ContinuationBase {
    public final TracksApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation18(TracksApi tracksApi, Continuation continuation) {
        super(continuation);
        this.this$0 = tracksApi;
    }

    /**
     * Result goes into value and label's top bit is set, then searchTracks runs again with null
     * and zero arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchTracks(null, 0, 0, this);
    }
}
