/*
 * Saved state for suspending PaywallRemoteSource.fetchHeader, keeping an OkHttp Request across
 * suspension; invokeSuspend stores the resumed result, sets label's sign bit to mark resumption,
 * and calls fetchHeader again with only itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.Request;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Request request;
    public final PaywallRemoteSource this$0;
    public Object value;
    public int label;

    public SuspendContinuation11(PaywallRemoteSource paywallRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = paywallRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchHeader(this);
    }
}
