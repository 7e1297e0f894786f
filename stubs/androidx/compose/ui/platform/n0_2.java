// Stands in for the minified library holder androidx.compose.ui.platform.n0_2: the Android
// composition locals of Compose UI and ProvideAndroidCompositionLocals (internal, so written in Java).
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n0_2 {
    private n0_2() {}

    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<View> f = AndroidCompositionLocals_androidKt.getLocalView();

    /**
     * ProvideAndroidCompositionLocals(owner, content), desugared. The owner is an AndroidComposeView,
     * whose class file javac can't read, so the call goes through reflection.
     */
    public static void a(View owner, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        try {
            Class<?> ownerClass = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
            AndroidCompositionLocals_androidKt.class
                    .getMethod("ProvideAndroidCompositionLocals", ownerClass, Function2.class, Composer.class, int.class)
                    .invoke(null, owner, content, composer, changed);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
