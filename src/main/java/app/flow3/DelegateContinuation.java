/*
 * Continuation frame for DelegateCollector.collect that holds the owner, the resumed result and a
 * label. On resume it re-enters collect with this frame, so the suspended call continues.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public int label;
    public final DelegateCollector owner;
    public Object result;

    public DelegateContinuation(DelegateCollector delegateCollector, Continuation continuation) {
        super(continuation);
        this.owner = delegateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(0, 0, this);
    }
}
