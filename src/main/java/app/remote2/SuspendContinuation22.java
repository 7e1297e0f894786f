/*
 * Saved state for suspending DetailsApi.fetchPage, keeping int count, index and string L$0 across
 * suspension; invokeSuspend stores the result in value, sets the sign bit of label as the
 * resumption flag, and re-enters fetchPage.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation22 extends ContinuationImpl {
    public int count;
    public int index;
    public String L$0;
    public final DetailsApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation22(DetailsApi detailsApi, Continuation continuation) {
        super(continuation);
        this.this$0 = detailsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(0, 0, null, this);
    }
}
