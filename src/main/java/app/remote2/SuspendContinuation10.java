/*
 * Saved state for suspending SubscriptionRemoteSource.fetchPagedPlans, which keeps int count,
 * index and a string L$0 between suspensions; invokeSuspend records the result in value, sets the
 * sign bit of label to flag resumption, and re-enters fetchPagedPlans.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public int count;
    public int index;
    public String L$0;
    public final SubscriptionRemoteSource this$0;
    public Object value;
    public int label;

    public SuspendContinuation10(SubscriptionRemoteSource subscriptionRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = subscriptionRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPagedPlans(0, 0, null, this);
    }
}
