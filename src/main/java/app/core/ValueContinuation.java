/*
 * Resumption state for SafeRequestRunner.requestSafely: invokeSuspend stores the result, sets the
 * top bit of resultState, and calls requestSafely(0, 0, this) again.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;

    public final SafeRequestRunner owner;
    public ValueContinuation(SafeRequestRunner c0, Continuation continuation0) {
        super(continuation0);
        this.owner = c0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.resultState |= 0x80000000;
        return this.owner.requestSafely(0, 0, this);
    }
}
