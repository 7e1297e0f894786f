/*
 * Saved state for suspending SubscriptionRemoteSource.fetchPlan; on resume, invokeSuspend records
 * the result in value, sets label's sign bit to tell a resumption from a fresh call, and re-enters
 * fetchPlan.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation06 extends ContinuationImpl {
    public final SubscriptionRemoteSource this$0;
    public Object value;
    public int label;

    public SuspendContinuation06(SubscriptionRemoteSource subscriptionRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = subscriptionRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlan(null, this);
    }
}
