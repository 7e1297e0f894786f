// Stand-in for a minified library bag of the Compose runtime (ComposerKt tracing, the node
// Updater.set of layouts) and two WindowInsetsSides values: each member hands on to the real call.
package c3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerKt {
    /** WindowInsetsSides.Horizontal (Left | Right) as the int the sides are passed as. */
    public static final int insetSidesHorizontal = 15;
    /** WindowInsetsSides.Bottom. */
    public static final int insetSidesBottom = 32;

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

    /** Updater.set: writes the value into the node when it is new or changed. */
    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
