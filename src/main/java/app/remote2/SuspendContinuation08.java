/*
 * Saved state for suspending SubscriptionRemoteSource.fetchPlanList, with no saved locals;
 * invokeSuspend stores the result in value, sets label's sign bit to mark resumption, and calls
 * fetchPlanList again with zeros, null and itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation08 extends ContinuationImpl {
    public final SubscriptionRemoteSource this$0;
    public Object value;
    public int label;

    public SuspendContinuation08(SubscriptionRemoteSource subscriptionRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = subscriptionRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlanList(0, 0, null, this);
    }
}
