package app.coroutine2;

import coroutines.y_2;

/**
 * A context holding exactly one element, itself, under a fixed key.
 */
public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    /**
     * A single element folds by applying the operation once, to itself.
     */
    @Override
    public final Object fold(Object initial, qd.e_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        rc.e_2.W0(context, "context");
        return oc.a_2.g0(this, context);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return y_2.g0(this, key);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return y_2.S(this, key);
    }
}
