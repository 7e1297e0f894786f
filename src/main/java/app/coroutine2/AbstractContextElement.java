/*
 * Base for context elements identified by a key fixed at construction. fold applies the operation
 * once to the initial value and this element. plus, minusKey and get hand this element to
 * oc.a_2.g0, y_2.g0 and y_2.S. Subclasses may override minusKey and get, but not fold, getKey or
 * plus.
 */
package app.coroutine2;

import coroutines.y_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public abstract class AbstractContextElement implements Element {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        rc.e_2.W0(context, "context");
        return oc.a_2.g0(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return y_2.g0(this, key);
    }

    @Override
    public Element get(Key key) {
        return y_2.S(this, key);
    }
}
