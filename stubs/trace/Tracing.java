// Stand-in for Compose's composition tracing calls (minified): isActive, begin and end hand on to
// ComposerKt.isTraceInProgress / traceEventStart / traceEventEnd.
package trace;

import androidx.compose.runtime.ComposerKt;

public final class Tracing {
    private Tracing() {
    }

    public static boolean isActive() {
        return ComposerKt.isTraceInProgress();
    }

    public static void begin(int key, String info) {
        ComposerKt.traceEventStart(key, -1, -1, info);
    }

    public static void end() {
        ComposerKt.traceEventEnd();
    }
}
