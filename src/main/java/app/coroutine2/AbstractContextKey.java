/*
 * Key holding a safeCast function and a base key. If baseKey is itself an AbstractContextKey, its
 * own baseKey is stored instead, so stored base keys are never AbstractContextKey instances,
 * whatever the nesting depth.
 */
package app.coroutine2;

import c4.v_2;
import kotlin.coroutines.CoroutineContext.Key;

public abstract class AbstractContextKey implements Key {
    public final Key baseKey;
    public final kotlin.jvm.functions.Function1 safeCast;

    public AbstractContextKey(Key baseKey, v_2 safeCast) {
        rc.e_2.W0(baseKey, "baseKey");
        this.safeCast = safeCast;
        this.baseKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).baseKey : baseKey;
    }
}
