package app.coroutine2;

/**
 * A keyed set of elements. plus and minusKey return the resulting context.
 */
public interface CoroutineContext {

    Object fold(Object initial, qd.e_2 operation);

    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
