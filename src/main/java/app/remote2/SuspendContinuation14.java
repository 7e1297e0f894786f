/*
 * Saved state for suspending AuthRepository.requestOtp, keeping a ComposeKeys value L$0 across
 * suspension; invokeSuspend stores the result, sets label's sign bit as the resumption flag, and
 * calls requestOtp again with itself.
 */
package app.remote2;

import app.compose.ComposeKeys;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public ComposeKeys L$0;
    public final AuthRepository this$0;
    public Object value;
    public int label;

    public SuspendContinuation14(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestOtp(null, this);
    }
}
