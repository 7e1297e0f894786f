/*
 * Saved state for suspending PaywallRemoteSource.trackEvent with no saved locals; invokeSuspend
 * keeps the resumed result in value, sets label's sign bit to mark resumption, and re-enters
 * trackEvent with itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public final PaywallRemoteSource this$0;
    public Object value;
    public int label;

    public SuspendContinuation13(PaywallRemoteSource paywallRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = paywallRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackEvent(null, this);
    }
}
