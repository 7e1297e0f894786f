/*
 * Saved state for suspending AuthRepository.saveSession, keeping a repository reference L$0 and a
 * string L$1; invokeSuspend records the result in value, sets the sign bit of label to flag
 * resumption, and re-enters saveSession.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public AuthRepository L$0;
    public String L$1;
    public final AuthRepository this$0;
    public Object value;
    public int label;

    public SuspendContinuation12(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSession(null, null, this);
    }
}
