package app.coroutine2;

/**
 * Receives the outcome of suspended work through resumeWith.
 */
public interface Continuation<T> {
    void resumeWith(Object result);

    CoroutineContext getContext();
}
