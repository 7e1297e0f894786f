package app.coroutine;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;

    public int state;

    public SuspendingTask next;

    public final SuspendingTask host;

    public SuspendContinuation(SuspendingTask host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    /**
     * The resumed value is stored before the state is flagged, so the host sees both when execute
     * re-enters with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call for the host
        this.state |= Integer.MIN_VALUE;
        return host.execute(this);
    }
}
