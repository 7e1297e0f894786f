/*
 * Saved state for suspending AuthRepository.refreshSession, keeping a repository reference L$0;
 * invokeSuspend stores the resumed result, sets label's sign bit to signal resumption, and calls
 * refreshSession again with itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public AuthRepository L$0;
    public final AuthRepository this$0;
    public Object value;
    public int label;

    public SuspendContinuation16(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSession(this);
    }
}
