package app.remote2;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation21 extends ContinuationBase {
    public String L$0;
    public int count;
    public int index;
    public final TracksApi this$0;
    public int label;
    public Object value;

    public SuspendContinuation21(TracksApi tracksApi, Continuation continuation) {
        super(continuation);
        this.this$0 = tracksApi;
    }

    /**
     * The resumed result lands in value, label's sign bit is set, and searchPlaylists runs again
     * with null and zero arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchPlaylists(null, 0, 0, this);
    }
}
