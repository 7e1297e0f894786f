/*
 * Continuation frame for FlowStage.collect that keeps the resumed value and a label. invokeSuspend
 * stores the value, sets the label's top bit and calls collect again with itself.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public final FlowStage owner;
    public Object result;

    public FlowContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.owner = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(0, 0, this);
    }
}
