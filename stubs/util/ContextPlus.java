// Stand-in helper for util.CollectionThrows.plusContext: CoroutineContext.plus's default body,
// which only Java can call.
package util;

import kotlin.coroutines.CoroutineContext;

final class ContextPlus {
    private ContextPlus() {
    }

    static CoroutineContext plus(CoroutineContext left, CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(left, context);
    }
}
