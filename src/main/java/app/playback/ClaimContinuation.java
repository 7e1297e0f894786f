/*
 * Keeps the suspended state of a ServiceInvoker call. On resume it stores the result, sets the top
 * bit of flags, and calls the invoker again with null arguments and itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimContinuation extends ContinuationImpl {
    public int flags;
    public final ServiceInvoker loader;
    public Object result;

    public ClaimContinuation(ServiceInvoker serviceInvoker, Continuation continuation) {
        super(continuation);
        this.loader = serviceInvoker;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.loader.invoke(null, null, null, this);
    }
}
