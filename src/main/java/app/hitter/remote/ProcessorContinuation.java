/*
 * Keeps the suspended state of a RegistrationRepository.submitCode call. On resume, invokeSuspend
 * saves the incoming result, sets the label's high bit and re-enters submitCode with this
 * continuation, letting it carry on from its saved point.
 */
package app.hitter.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationRepository repository;

    public ProcessorContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitCode(0, 0, null, this);
    }
}
