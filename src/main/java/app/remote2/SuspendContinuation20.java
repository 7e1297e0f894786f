/*
 * Saved state for suspending DetailsApi.fetchDetails, keeping an untyped request object across
 * suspension; invokeSuspend stores the result in value, sets label's sign bit to mark resumption,
 * and re-enters fetchDetails.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {
    public Object request;
    public final DetailsApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation20(DetailsApi detailsApi, Continuation continuation) {
        super(continuation);
        this.this$0 = detailsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDetails(null, this);
    }
}
