/*
 * Continuation object for SessionRepository.fetchSession: when resumed, it records the incoming
 * result, sets the sign bit of state and calls fetchSession with false and itself. The caller,
 * refreshed and token fields are not touched here.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.RefreshToken;

public final class RefreshContinuation extends ContinuationImpl {
    public SessionRepository caller;
    public boolean refreshed;

    public Object input;
    public int state;
    public RefreshToken token;
    public final SessionRepository host;

    public RefreshContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        host = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        state |= Integer.MIN_VALUE;
        return host.fetchSession(false, this);
    }
}
