/*
 * Keeps the suspended state of a ServiceTextInvoker call. On resume it stores the result, sets the
 * top bit of flags, and calls the invoker again with 0, 0, null and itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public int flags;
    public final ServiceTextInvoker repository;
    public Object result;

    public ReleaseContinuation(ServiceTextInvoker serviceTextInvoker, Continuation continuation) {
        super(continuation);
        this.repository = serviceTextInvoker;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.invoke(0, 0, null, this);
    }
}
