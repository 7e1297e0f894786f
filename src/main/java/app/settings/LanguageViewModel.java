/*
 * View model that owns a NavigationScreenState flow and exposes it read-only through
 * StateFlowHolder, alongside an EventFlow stream. Its constructor starts two collectors: one feeds
 * connectivity values into the state, the other consumes events from the dispatcher.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.flow2.EventFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow2.StateFlowHolder;
import app.playlist.events.ConnectivityMonitor;
import app.playlist.events.EventDispatcher;
import app.ui4.ComposeUtilsKt;
import coroutines.FlowUtils;
import flows.ConstraintAnchors;
import navigation.state.NavigationScreenState;
import stateflows.StateFlowFactory;

public final class LanguageViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final StateFlowHolder uiState;
    public final EventFlow events;

    public LanguageViewModel(ConnectivityMonitor connectivityMonitor, EventDispatcher eventDispatcher) {
        // mutableState must exist before uiState wraps it and before the collectors start, since
        // both read it.
        NavigationScreenState state = new NavigationScreenState();
        this.mutableState = StateFlowFactory.create(state);
        MutableSharedFlow eventBus = ConstraintAnchors.create(0, 0, null, 7);
        this.uiState = new StateFlowHolder(mutableState);
        this.events = new EventFlow(eventBus);
        // Both flows are launched in the scope obtained for this view model, so they run as long
        // as that scope does.
        FlowUtils.launchIn(FlowUtils.onEach(new LanguageEnabledCollector(this, null), connectivityMonitor.connectivity), ComposeUtilsKt.getViewModelCoroutineScope(this));
        MutableSharedFlow eventChannelRef = eventDispatcher.eventChannelRef;
        FlowUtils.launchIn(FlowUtils.onEach(new SettingsCollector(this, null), eventChannelRef), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
