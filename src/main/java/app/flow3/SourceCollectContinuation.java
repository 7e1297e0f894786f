/*
 * Resumption frame for SourceCollector.collect. When resumed, it saves the incoming value in
 * result, sets the sign bit of label, and hands itself back to collect with zero for the other two
 * arguments.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCollectContinuation extends ContinuationImpl {
    public int label;
    public final SourceCollector owner;
    public Object result;

    public SourceCollectContinuation(SourceCollector sourceCollector, Continuation continuation) {
        super(continuation);
        this.owner = sourceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(0, 0, this);
    }
}
