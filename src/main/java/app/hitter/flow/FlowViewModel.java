package app.hitter.flow;

import androidx.lifecycle.ViewModel;

import app.anchors.ConstraintAnchors;
import app.flow.collect2.ClientHolder;
import app.flow2.EventBus;
import app.flow2.StateFlow;
import app.flowutil.StateFlows;
import app.screenstate.Idle;
import app.wiring.ServiceHolder;

public final class FlowViewModel extends ViewModel {
    public final ServiceHolder authState;
    public final EventBus eventFlow;
    public final EventBus eventFlowReadOnly;
    public final ClientHolder repository;
    public final StateFlow stateFlow;
    public final StateFlow stateFlowReadOnly;

    public FlowViewModel(ServiceHolder authState, ClientHolder repository) {
        this.authState = authState;
        this.repository = repository;
        Idle idle = Idle.INSTANCE;
        // The state starts at Idle, so readers always have a value before any work runs.
        this.stateFlow = StateFlows.of(idle);
        this.eventFlow = ConstraintAnchors.create(0, 0, null, 7);
        // The read-only fields are the same objects as the mutable ones, not copies; only the
        // declared type limits writers.
        this.stateFlowReadOnly = this.stateFlow;
        this.eventFlowReadOnly = this.eventFlow;
    }
}
