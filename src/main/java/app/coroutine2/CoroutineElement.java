/*
 * Element interface whose DEFAULT_FLAGS constant is set once, at interface initialisation, from
 * createDefaultFlags, which returns 0.
 */
package app.coroutine2;

import kotlin.coroutines.CoroutineContext.Element;

public interface CoroutineElement extends Element {
    public static final int DEFAULT_FLAGS = createDefaultFlags();

    static int createDefaultFlags() {
        return 0;
    }
}
