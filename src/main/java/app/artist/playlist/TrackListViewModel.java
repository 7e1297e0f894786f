/*
 * Exposes a paged track list as a StateFlow and reloads it when playlist events say the selection
 * was cleared. The pager uses the same PagingConfig values as the artist screen. DisposeCollector,
 * subscribed to the EventDispatcher flow, invalidates the selection source on SelectionCleared.
 */
package app.artist.playlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.FlowUtils;
import app.playlist.events.EventDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.paging.PagingSource;
import androidx.paging.PagingConfig;
import paging.PagedFlowBuilder;
import paging.SourceFactory;
import app.hitter.remote.CallRepository;
import scopes.CollectionThrows;
import app.ui4.ComposeUtilsKt;

public final class TrackListViewModel extends ViewModel {

    public final CallRepository playlistRepository;
    public final StateFlow trackFlow;
    /**
     * The PagingSource that DisposeCollector invalidates; while it is null, SelectionCleared
     * events do nothing.
     */
    public PagingSource selection;

    public TrackListViewModel(CallRepository playlistRepository, EventDispatcher eventDispatcher) {
        this.playlistRepository = playlistRepository;

        // Page size 30, prefetch 30, no placeholders, first load 50 items.
        PagingConfig trackConfig = new PagingConfig(30, 30, false, 50);
        q0_2 trackLambda = new q0_2(
                12, this
        );
        PagedFlowBuilder trackPager = new PagedFlowBuilder(new SourceFactory(trackLambda, null), null, trackConfig);

        CoroutineScope viewModelCoroutineScope = ComposeUtilsKt.getViewModelCoroutineScope(this);
        trackFlow = CollectionThrows.stateIn(
                trackPager.flow, viewModelCoroutineScope
        );

        // Subscribed in the constructor, so events are received for as long as the view model
        // scope runs.
        MutableSharedFlow receiveDispose = eventDispatcher.eventChannelRef;
        FlowUtils.launchIn(
                FlowUtils.onEach(
                        new DisposeCollector(this, null), receiveDispose
                ),
                ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
