// Stand-in for a minified kotlin.Result holder: a(result) is Result.exceptionOrNull of a raw
// Result value.
package fd;

import kotlin.Result;

public final class g_2 {
    private g_2() {
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a value. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
