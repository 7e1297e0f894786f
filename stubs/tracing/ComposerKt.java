// Stand-in for the minified Compose runtime tracing calls (androidx.compose.runtime.ComposerKt):
// each member hands on to the real call.
package tracing;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, -1, -1, info);
    }

    public static void traceEventEnd() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }
}
