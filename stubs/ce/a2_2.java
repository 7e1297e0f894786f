// Stand-in for a minified library class: kotlinx.coroutines.flow.SubscribedFlowCollector (the collector
// of onSubscription); a is its suspend onSubscription, handed on to the real class.
package ce;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SubscribedFlowCollector;

public final class a2_2 {
    public final SubscribedFlowCollector collector;

    public a2_2(FlowCollector collector, Function2 action) {
        this.collector = new SubscribedFlowCollector(collector, action);
    }

    /** onSubscription() */
    public final Object a(Continuation completion) {
        return collector.onSubscription(completion);
    }
}
