package app.playback;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

/**
 * Resume state for ServiceInvoker.invoke. It holds the resumed value and flags, then re-enters
 * invoke with this continuation.
 */
public final class ClaimContinuation extends ContinuationBase {
    public int flags;
    public final ServiceInvoker loader;
    public Object result;

    public ClaimContinuation(ServiceInvoker serviceInvoker, Continuation continuation) {
        super(continuation);
        this.loader = serviceInvoker;
    }

    @Override // app.coroutine3.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of flags is set before re-entering invoke. The other arguments are passed as
        // null.
        this.flags |= Integer.MIN_VALUE;
        return this.loader.invoke(null, null, null, this);
    }
}
