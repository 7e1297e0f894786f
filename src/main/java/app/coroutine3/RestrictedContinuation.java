/*
 * Continuation base for restricted suspension that admits only a null completion or one whose
 * context is the EmptyCoroutineContext instance, and always reports that empty context itself.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Base class for continuation with restricted suspension.
 *
 * Its context is always [EmptyCoroutineContext].
 */
public abstract class RestrictedContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {

    public RestrictedContinuation(Continuation<Object> completion) {
        super(completion);
        // The check compares by identity, so a context that is merely equivalent to the empty
        // context is rejected.
        if (completion != null && !(completion.getContext() == EmptyCoroutineContext.INSTANCE)) {
            throw new IllegalArgumentException(("Coroutines with restricted suspension must have EmptyCoroutineContext").toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
