/*
 * Context contract with fold, keyed get, minusKey and plus. Keys are Kotlin coroutine keys, while
 * minusKey and plus work with this interface's own context type.
 */
package app.coroutine2;

public interface CoroutineContext {

    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key);

    CoroutineContext plus(CoroutineContext context);
}
