package viewmodel2;

import androidx.lifecycle.ViewModel;

import ui.actions.DispatchTask;
import caching.CollectionThrows;
import coroutines.FlowUtils;
import dispatchers.Dispatcher;
import app.playlist.events.ConnectivityMonitor;
import app.playlist.events.EventDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.MutableStateHolder;
import flow.StateHolder;
import holders.StateHolders;
import paging.Pager;
import paging.PagerSource;
import paging.PagingSettings;
import app.playlists.MyPlaylistsResultMapper;
import app.ui4.ComposeUtilsKt;

public final class NavigationViewModel extends ViewModel {
    /**
     * Starts false until the first value arrives from the connectivity stream.
     */
    public final MutableStateHolder isPremiumFlow = StateHolders.mutableStateOf(Boolean.FALSE);
    public final StateHolder state;
    public MyPlaylistsResultMapper navigator = null;
    /**
     * Same object as isPremiumFlow, so a write through either is seen by both.
     */
    public final MutableStateHolder isPremium = isPremiumFlow;

    public NavigationViewModel(Dispatcher dispatcher, EventDispatcher eventDispatcher, ConnectivityMonitor connectivityMonitor) {
        PagingSettings config = new PagingSettings(30, 30, 0, 50);
        DispatchTask task = new DispatchTask(dispatcher, 5, this);
        Pager pager = new Pager(new PagerSource(task, null), null, config);
        // The paged flow is held as state in this view model's coroutine scope.
        this.state = CollectionThrows.stateIn(pager.flow, ComposeUtilsKt.getViewModelCoroutineScope(this));
        MutableSharedFlow eventBus = eventDispatcher.eventChannelRef;
        // Field initializers have already run at this point, so the collectors can write
        // isPremiumFlow and read navigator.
        FlowUtils.launchIn(FlowUtils.onEach(new LogoutCoroutine(this, null), eventBus), ComposeUtilsKt.getViewModelCoroutineScope(this));
        FlowUtils.launchIn(FlowUtils.onEach(new PremiumStateCollector(this, null), connectivityMonitor.connectivity), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
