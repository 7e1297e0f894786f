/*
 * Carries resume state for LikedGenresPagedFlow.load: a resume records the value, flags label and
 * calls load again with this object.
 */
package app.collections;

import kotlin.coroutines.Continuation;
import app.coroutine3.c_2;

public final class HomeContinuation extends c_2 {
    public final LikedGenresPagedFlow flow;
    public LikedGenresPagedFlow savedFlow;
    public Object result;
    public int label;

    public HomeContinuation(LikedGenresPagedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return flow.load(0, 0, this);
    }
}
