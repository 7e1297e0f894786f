package app.artist.playlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import coroutines.CoroutineScope;
import coroutines.FlowUtils;
import app.playlist.events.EventDispatcher;
import app.flow2.EventBus;
import flows.StateFlow;
import handles.SelectionHandle;
import paging.PageConfig;
import paging.PagedFlowBuilder;
import paging.SourceFactory;
import app.hitter.remote.CallRepository;
import scopes.CollectionThrows;
import app.ui4.ComposeUtilsKt;

/**
 * Paged track list, plus a listener that invalidates the selection on SelectionCleared.
 */
public final class TrackListViewModel extends ViewModel {

    public final CallRepository playlistRepository;
    public final StateFlow trackFlow;
    /**
     * Mutable and nullable. DisposeCollector reads it fresh on every event, so a new assignment
     * takes effect from the next event.
     */
    public SelectionHandle selection;

    public TrackListViewModel(CallRepository playlistRepository, EventDispatcher eventDispatcher) {
        this.playlistRepository = playlistRepository;

        PageConfig trackConfig = new PageConfig(30, 30, 0, 50);
        q0_2 trackLambda = new q0_2(
                12, this
        );
        PagedFlowBuilder trackPager = new PagedFlowBuilder(new SourceFactory(trackLambda, null), null, trackConfig);

        CoroutineScope viewModelCoroutineScope = ComposeUtilsKt.getViewModelCoroutineScope(this);
        trackFlow = CollectionThrows.stateIn(
                trackPager.flow, viewModelCoroutineScope
        );

        // This is the same bus ArtistPlaylistViewModel listens on. Each view model acts only on
        // its own event types.
        EventBus receiveDispose = eventDispatcher.eventChannelRef;
        FlowUtils.launchIn(
                FlowUtils.onEach(
                        new DisposeCollector(this, null), receiveDispose
                ),
                ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
