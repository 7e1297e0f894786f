/*
 * Suspension record for LikedTracksSyncHandler.load: it keeps the value a suspended step resumed
 * with and the label, and on resumption it calls load again with itself, so both fields travel
 * with that call.
 */
package app.coroutine4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LikedTracksSyncHandler handler;

    public ResumeContinuation(LikedTracksSyncHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.handler.load(0, 0, this);
    }
}
