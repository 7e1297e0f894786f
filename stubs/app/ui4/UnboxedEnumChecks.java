// Stand-in for a minified library bag under the name app.ui4.UnboxedEnumChecks: Kotlin's
// Intrinsics.checkNotNullParameter.
package app.ui4;

import kotlin.jvm.internal.Intrinsics;

public final class UnboxedEnumChecks {
    private UnboxedEnumChecks() {}

    /** Intrinsics.checkNotNullParameter */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
