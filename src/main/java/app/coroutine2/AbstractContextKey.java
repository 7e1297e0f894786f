package app.coroutine2;

import c4.v_2;

public abstract class AbstractContextKey implements ContextKey {
    public final ContextKey baseKey;
    public final qd.c_2 safeCast;

    public AbstractContextKey(ContextKey baseKey, v_2 safeCast) {
        rc.e_2.W0(baseKey, "baseKey");
        this.safeCast = safeCast;
        // A nested key collapses to its root base key, so chains of keys never build up.
        this.baseKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).baseKey : baseKey;
    }
}
