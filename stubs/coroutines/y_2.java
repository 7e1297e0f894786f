// Stand-in for a minified library bag (kotlinx.coroutines flow operators and scope helpers): each
// member hands on to the real library call it stands for.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class y_2 {
    private y_2() {
    }

    /** flow.launchIn(scope) */
    public static Job c0(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** flow.onEach(action) */
    public static Flow i0(Function2 action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    /** flow.debounce(timeoutMillis) */
    public static Flow I(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    /** flow.flowOn(context) */
    public static Flow R(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** flow.buffer(capacity) */
    public static Flow v(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope k(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** CoroutineContext.Element.minusKey(key) (the interface's default body; AbstractContextElement.minusKey) */
    public static CoroutineContext g0(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** CoroutineContext.Element.get(key) (the interface's default body; AbstractContextElement.get) */
    public static CoroutineContext.Element S(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }
}
