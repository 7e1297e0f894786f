// Stands in for the minified library bag rc.e_2: Kotlin's Intrinsics and Result helpers, Room's
// column lookup, lifecycle's viewModelScope, Koin's resolveViewModel, Compose's collectAsState,
// Navigation's navOptions and Guava's lenientFormat. The minifier also merged two of the UI kit's
// own shimmers into it (S and g0), which hand on to app.ui4's ShimmerItem and TextShimmerItem.
package rc;

import android.database.Cursor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.room.util.CursorUtil;
import com.google.common.base.Strings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class e_2 {
    private e_2() {}

    /** Intrinsics.checkNotNullParameter */
    public static void W0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void V0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull */
    public static void T0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.areEqual */
    public static boolean M0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.stringPlus: the prefix followed by the value. */
    public static String s2(Object value, String prefix) {
        return prefix + value;
    }

    /** ResultKt.throwOnFailure */
    public static void t2(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure */
    public static Object j1(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int z1(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** viewModelScope */
    public static CoroutineScope H1(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Koin resolveViewModel(class, store, key, extras, scope, parameters) without a qualifier. */
    public static <T extends ViewModel> T h2(KClass<T> viewModelClass, ViewModelStore store, String key, CreationExtras extras,
            Scope scope, Function0<? extends ParametersHolder> parameters) {
        return GetViewModelKt.resolveViewModel(viewModelClass, store, key, extras, null, scope, parameters);
    }

    /** collectAsState() of a StateFlow, desugared. */
    public static <T> State<T> b1(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** collectAsState(initial) of a Flow, desugared. */
    public static <T extends R, R> State<R> a1(Flow<? extends T> flow, R initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }

    /** navOptions(builder) */
    public static NavOptions U1(Function1<? super NavOptionsBuilder, Unit> builder) {
        return NavOptionsBuilderKt.navOptions(builder);
    }

    /** Strings.lenientFormat */
    public static String Q1(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /** The kit's ShimmerItem in its desugared form (app.ui4.ShimmerItem). */
    public static void S(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, Composer composer, int changed, int defaults) {
        app.ui4.ComposeUtilsKt.ShimmerItem(modifier, color, shape, composer, changed, defaults);
    }

    /** The kit's TextShimmerItem of a text style (app.ui4.TextShimmerItem). */
    public static void g0(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, int lines, long color, androidx.compose.ui.graphics.Shape shape, Composer composer, int changed, int defaults) {
        app.ui4.ComposeUtilsKt.TextShimmerItem(modifier, style, lines, color, shape, composer, changed, defaults);
    }
}
