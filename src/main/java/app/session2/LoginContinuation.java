/*
 * Continuation object for SessionRepository.loadToken: when resumed, it stores the incoming
 * result, sets the sign bit of state and calls loadToken again, passing itself so the suspended
 * call can continue.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public SessionRepository caller;
    public Object input;
    public int state;
    public final SessionRepository host;

    public LoginContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        host = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        state |= Integer.MIN_VALUE;
        return host.loadToken(this);
    }
}
