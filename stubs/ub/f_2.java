// Stand-in for a minified library bag of kotlinx.coroutines flow internals: b is
// MutableStateFlow(value), d the marker a taken slot holds.
package ub;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class f_2 {
    /** Marker stored in a slot that is taken. */
    public static final Object d = new Object();

    private f_2() {
    }

    /** MutableStateFlow(value) */
    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
