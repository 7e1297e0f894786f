/*
 * Keeps the suspended state of a CallRepository.fetchRange call. When the call resumes,
 * invokeSuspend stores the result, flags the label and calls fetchRange again with this
 * continuation, so it can continue from where it stopped.
 */
package app.hitter.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallRepository repository;

    public LoaderContinuation(CallRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRange(0, 0, this);
    }
}
