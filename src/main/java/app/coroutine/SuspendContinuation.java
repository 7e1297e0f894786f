/*
 * Re-enters SuspendingTask.execute on resume: invokeSuspend stores the resumed value in result,
 * marks state with the sign bit and hands itself back to host, which can read result, state and
 * next to continue.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public SuspendingTask next;

    public final SuspendingTask host;

    public SuspendContinuation(SuspendingTask host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call for the host
        this.state |= Integer.MIN_VALUE;
        return host.execute(this);
    }
}
