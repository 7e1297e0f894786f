package app.remote2;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation19 extends ContinuationBase {
    public final TracksApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation19(TracksApi tracksApi, Continuation continuation) {
        super(continuation);
        this.this$0 = tracksApi;
    }

    /**
     * Saves the result in value, sets label's top bit and re-enters searchAlbums with a null and
     * two zero arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAlbums(null, 0, 0, this);
    }
}
