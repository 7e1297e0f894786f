/*
 * Carries resume state for EditorsChoiceCompilationsFlow.load: each resume stores the value and
 * re-enters load with this continuation.
 */
package app.collections;

import kotlin.coroutines.Continuation;
import app.coroutine3.c_2;

public final class EditorsChoiceCompilationsContinuation extends c_2 {
    public final EditorsChoiceCompilationsFlow flow;
    public Object result;
    public int label;

    public EditorsChoiceCompilationsContinuation(EditorsChoiceCompilationsFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the lower bits of label stay as load left them.
        this.label |= Integer.MIN_VALUE;
        return flow.load(0, 0, this);
    }
}
