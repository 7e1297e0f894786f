// Stand-in for a minified library bag (kotlinx.coroutines flow operators, Kotlin collection and
// math helpers): each member hands on to the real library call it stands for.
package zd;

import java.util.Map;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class y_2 {
    private y_2() {
    }

    /** flow.onEach(action) */
    public static Flow i0(Object action, Flow flow) {
        return FlowKt.onEach(flow, (Function2) action);
    }

    /** flow.launchIn(scope) */
    public static Job c0(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** flow.flowOn(context) */
    public static Flow R(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** flow.collect(action): a suspend call; action is a FlowCollector or a compiled suspend lambda. */
    public static Object C(Flow flow, Object action, Continuation continuation) {
        FlowCollector collector = action instanceof FlowCollector
                ? (FlowCollector) action
                : (FlowCollector) (value, c) -> ((Function2) action).invoke(value, c);
        return flow.collect(collector, continuation);
    }

    /** mapOf(pair) */
    public static Map f0(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** value.roundToInt() */
    /** endInputSession of the legacy text field (CoreTextField.kt), for the app's copy of it. */
    public static void q(Object state) {
        app.textfield.TextFieldSessions.end((androidx.compose.foundation.text.LegacyTextFieldState) state);
    }

    /** startInputSession of the legacy text field (CoreTextField.kt), for the app's copy of it. */
    public static void s(androidx.compose.ui.text.input.TextInputService service, Object state, androidx.compose.ui.text.input.TextFieldValue value,
            androidx.compose.ui.text.input.ImeOptions imeOptions, androidx.compose.ui.text.input.OffsetMapping offsetMapping) {
        app.textfield.TextFieldSessions.start(service, (androidx.compose.foundation.text.LegacyTextFieldState) state, value, imeOptions, offsetMapping);
    }

    public static int x0(float value) {
        return MathKt.roundToInt(value);
    }

    /** target.addSuppressed(exception) */
    public static void u(Throwable target, Throwable exception) {
        ExceptionsKt.addSuppressed(target, exception);
    }
}
