/*
 * Minimal continuation contract: accept a result object on resume and expose the Kotlin coroutine
 * context.
 */
package app.coroutine2;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    void resumeWith(Object result);

    CoroutineContext getContext();
}
