/*
 * View model that owns a paged playlists state and a premium flag. The constructor builds a Pager
 * whose PagingConfig sets pages of 30 items, a prefetch distance of 30, no placeholders and a
 * first load of 50. The Pager is fed by a DispatchTask over the playlists use case, and its flow
 * is shared as state in the view model's coroutine scope. In the same scope the view model runs
 * LogoutCoroutine on each event-bus event and PremiumStateCollector on each connectivity value.
 */
package viewmodel2;

import androidx.lifecycle.ViewModel;

import ui.actions.DispatchTask;
import caching.CollectionThrows;
import coroutines.FlowUtils;
import playlistusecases.ReceiveMyPlaylistsUseCase;
import app.playlist.events.ConnectivityMonitor;
import app.playlist.events.EventDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;
import holders.StateHolders;
import paging.Pager;
import paging.PagingSourceProvider;
import androidx.paging.PagingConfig;
import app.playlists.MyPlaylistsResultMapper;
import app.ui4.ComposeUtilsKt;

public final class NavigationViewModel extends ViewModel {
    public final MutableState isPremiumFlow = StateHolders.mutableStateOf(Boolean.FALSE);
    public final Flow state;
    public MyPlaylistsResultMapper navigator = null;
    /**
     * Same object as isPremiumFlow. Field initializers run in declaration order, so this field
     * must stay below isPremiumFlow.
     */
    public final MutableState isPremium = isPremiumFlow;

    public NavigationViewModel(ReceiveMyPlaylistsUseCase dispatcher, EventDispatcher eventDispatcher, ConnectivityMonitor connectivityMonitor) {
        PagingConfig config = new PagingConfig(30, 30, false, 50);
        DispatchTask task = new DispatchTask(dispatcher, 5, this);
        Pager pager = new Pager(new PagingSourceProvider(task, null), null, config);
        this.state = CollectionThrows.stateIn(pager.flow, ComposeUtilsKt.getViewModelCoroutineScope(this));
        MutableSharedFlow eventBus = eventDispatcher.eventChannelRef;
        FlowUtils.launchIn(FlowUtils.onEach(new LogoutCoroutine(this, null), eventBus), ComposeUtilsKt.getViewModelCoroutineScope(this));
        FlowUtils.launchIn(FlowUtils.onEach(new PremiumStateCollector(this, null), connectivityMonitor.connectivity), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
