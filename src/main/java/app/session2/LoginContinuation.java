package app.session2;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

/**
 * This holds the saved state of a suspended loadToken call between resumptions.
 */
public final class LoginContinuation extends ContinuationBase {
    public SessionRepository caller;
    public Object input;
    public int state;
    public final SessionRepository host;

    public LoginContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        host = sessionRepository;
    }

    @Override
    public final Object resumeWith(Object obj) {
        input = obj;
        // Setting the sign bit marks a resumption, and the low bits of state are kept.
        state |= Integer.MIN_VALUE;
        return host.loadToken(this);
    }
}
