/*
 * Keeps the suspended state of a VerificationRepository.verifyCode call. On resume, invokeSuspend
 * records the result, marks the label and calls verifyCode again with this continuation so it
 * continues where it suspended.
 */
package app.hitter.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VerificationRepository source;

    public SourceCallContinuation(VerificationRepository source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.source.verifyCode(0, 0, null, this);
    }
}
