/*
 * Saved state for suspending DetailsApi.fetchChart with no saved locals; invokeSuspend keeps the
 * resumed result in value, sets label's sign bit to mark resumption, and calls fetchChart again
 * with itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public final DetailsApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation23(DetailsApi detailsApi, Continuation continuation) {
        super(continuation);
        this.this$0 = detailsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchChart(null, null, this);
    }
}
