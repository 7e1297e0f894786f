/*
 * Gives a screen a holder for auth state and a holder for the repository, plus two flows: a state
 * flow that starts at IdleState and a shared event flow. Each ReadOnly field is given the same
 * object as its writable partner, so both names always point at one flow.
 */
package app.hitter.flow;

import androidx.lifecycle.ViewModel;

import app.anchors.ConstraintAnchors;
import app.flow.collect2.ClientHolder;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flowutil.StateFlows;
import app.hitter.ui.IdleState;
import app.wiring.ServiceHolder;

public final class FlowViewModel extends ViewModel {
    public final ServiceHolder authState;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow eventFlowReadOnly;
    public final ClientHolder repository;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateFlowReadOnly;

    public FlowViewModel(ServiceHolder authState, ClientHolder repository) {
        this.authState = authState;
        this.repository = repository;
        IdleState idle = IdleState.INSTANCE;
        // The alias assignments below copy these references, so the flows must be created before
        // them.
        this.stateFlow = StateFlows.of(idle);
        this.eventFlow = ConstraintAnchors.create(0, 0, null, 7);
        this.stateFlowReadOnly = this.stateFlow;
        this.eventFlowReadOnly = this.eventFlow;
    }
}
