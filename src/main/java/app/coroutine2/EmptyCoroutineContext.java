/*
 * Identity context shared through INSTANCE. fold returns the initial value untouched, get finds
 * nothing, minusKey returns this same instance, and plus returns the other context, so empty plus
 * c is simply c. hashCode is a constant 0 and toString gives a fixed name, so every instance
 * hashes and prints alike.
 */
package app.coroutine2;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        rc.e_2.W0(key, "key");
        return this;
    }

    @Override
    public final Element get(Key key) {
        rc.e_2.W0(key, "key");
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        rc.e_2.W0(context, "context");
        return context;
    }
}
