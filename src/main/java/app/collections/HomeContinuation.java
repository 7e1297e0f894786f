package app.collections;

import app.coroutine2.d_2;
import app.coroutine3.c_2;

public final class HomeContinuation extends c_2 {
    public final LikedGenresPagedFlow flow;
    public LikedGenresPagedFlow savedFlow;
    public Object result;
    public int label;

    public HomeContinuation(LikedGenresPagedFlow flow, d_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; the saved step stays in the lower bits for load to
        // continue.
        this.label |= Integer.MIN_VALUE;
        return flow.load(0, 0, this);
    }
}
