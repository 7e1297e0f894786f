/*
 * Keeps the suspended state of a ServiceQuerier call. On resume it stores the result, sets the top
 * bit of flags, and calls the querier again with null arguments and itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int flags;
    public final ServiceQuerier repository;
    public Object result;

    public LoadContinuation(ServiceQuerier serviceQuerier, Continuation continuation) {
        super(continuation);
        this.repository = serviceQuerier;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.invoke(null, null, this);
    }
}
