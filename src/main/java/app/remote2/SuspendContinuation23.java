package app.remote2;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation23 extends ContinuationBase {
    public final DetailsApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation23(DetailsApi detailsApi, Continuation continuation) {
        super(continuation);
        this.this$0 = detailsApi;
    }

    /**
     * Keeps the result in value, sets label's sign bit and re-enters fetchChart with two null
     * arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchChart(null, null, this);
    }
}
