/*
 * Resume state for CompilationsByGenreFlow.load; resuming saves the value, sets the sign bit of
 * label and re-enters load with zeros and itself.
 */
package app.collections;

import kotlin.coroutines.Continuation;
import app.coroutine3.c_2;

public final class OnboardContinuation extends c_2 {
    public final CompilationsByGenreFlow flow;
    public Object result;
    public int label;

    public OnboardContinuation(CompilationsByGenreFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever load returns is passed back as the result of the resume.
        return flow.load(0, 0, this);
    }
}
