// Stands in for the minified library bag kotlin.jvm.internal.k_2 (Java, since Kotlin sources may not
// use the kotlin package): Kotlin's lazy, areEqual and coroutine intrinsics, nullable-primitive
// defaults, kotlinx.coroutines' job helpers, and Compose's mutableStateOf, collectAsState and
// snapshotFlow. The minifier also merged Material's TextAppearanceFontCallback into it: the abstract
// r1 (onFontRetrieved) and q1 (onFontRetrievalFailed) that the text appearance callbacks implement.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class k_2 {
    public k_2() {}

    /** TextAppearanceFontCallback.onFontRetrieved */
    public abstract void r1(android.graphics.Typeface typeface, boolean fontResolvedSynchronously);

    /** TextAppearanceFontCallback.onFontRetrievalFailed */
    public abstract void q1(int reason);

    /** A nullable Int, 0 when null. */
    public static int t1(Integer value) {
        return value != null ? value : 0;
    }

    /** A nullable Boolean, false when null. */
    public static boolean s1(Boolean value) {
        return value != null && value;
    }

    /** Intrinsics.areEqual */
    public static boolean b1(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** lazy(initializer) */
    public static <T> Lazy<T> k1(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Continuation.intercepted() */
    public static <T> Continuation<T> c1(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted((Continuation<T>) continuation);
    }

    /** CoroutineContext.ensureActive() */
    public static void Q0(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** CoroutineContext.job */
    public static Job Z0(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** mutableStateOf(value) with structural equality. */
    public static <T> MutableState<T> o1(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** snapshotFlow(block) */
    public static <T> Flow<T> F1(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** collectAsState() of a StateFlow, desugared. */
    public static <T> State<T> F0(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** collectAsState(initial, context) of a Flow, desugared: default bit 2 context. */
    public static <T extends R, R> State<R> E0(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** The app's main button (HitterButton), desugared. */
    public static void r(Object p0, boolean p1, Object p2, String p3, Object p4, boolean p5, float p6, Object p7, Object p8, boolean p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, float p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22, Object p23, Object p24,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        app.buttons.HitterButtonsKt.hitterButton(new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24}, composer, defaults);
    }

    /** The app's secondary button (HitterOutlinedButton), desugared. */
    public static void m(Object p0, boolean p1, Object p2, String p3, Object p4, boolean p5, float p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, float p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        app.buttons.HitterButtonsKt.hitterOutlinedButton(new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22}, composer, defaults);
    }

    /** The app's text button (HitterTextButton), desugared. */
    public static void t(Object p0, boolean p1, Object p2, String p3, Object p4, boolean p5, float p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, float p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        app.buttons.HitterButtonsKt.hitterTextButton(new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20}, composer, defaults);
    }

    /** material Divider, desugared, with one more slot before the colour; default bits 1 modifier, 4 color, 8 thickness, 16 startIndent. */
    public static void F(androidx.compose.ui.Modifier modifier, Object unused, long color, float thickness, float startIndent,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        c3.i_2.k(modifier, color, thickness, startIndent, composer, changed, (defaults & 1) | ((defaults >> 1) & 14));
    }
}
