/*
 * View model for one playlist's screen. The constructor reads the playlist id from the saved
 * state, sets up a paged track flow, and starts loading the playlist into uiState. It also
 * launches a collector for refresh events and two further coroutines, all in the view model scope.
 * loadPlaylist runs the loader's flow on the background dispatcher and feeds each ViewState to
 * ErrorEventCollector, which writes uiState; refresh events and track changes call back into the
 * view model. state and loadingState are read-only aliases of uiState and isLoadingView.
 */
package app.playlist2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ui.actions.DispatchTask;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import coroutines.DispatcherHolder;
import coroutines.FlowUtils;
import data.LoadPlaylistBlock;
import data.PlaylistLoader;
import data.PlaylistUseCase;
import data.TracksProvider;
import app.download.TrackDownloaderImpl;
import app.playlist.events.ConnectivityMonitor;
import app.playlist.events.EventDispatcher;
import app.flow2.ChannelFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import playlists.navigation.PlaylistRoutes;
import androidx.paging.PagingConfig;
import paging.PageLoader;
import paging.PageSourceFactory;
import app.playlist.state.Loading;
import sources.PlaylistTrackSource;
import stateflow.StateFlows;
import tasks.CollectionThrows;
import app.ui4.ComposeUtilsKt;

public final class PlaylistViewModel extends ViewModel {
    /**
     * When true, PlaylistRefreshCollector ignores the next refresh event and clears the flag.
     */
    public boolean skipNextUpdate;
    /**
     * Paging source whose invalidate PlaylistRefreshCollector calls after a reload; it may be
     * null.
     */
    public PlaylistTrackSource lastPlaylist;
    public final TrackDownloaderImpl trackSource;
    public final Flow<androidx.paging.PagingData<app.model.Track>> tracks;
    public final MutableStateFlow uiState;
    public final PlaylistLoader repository;
    public final PlaylistUseCase playlistUseCase;
    public final String playlistId;
    public final MutableStateFlow connectivityState;
    public final MutableStateFlow state;
    public final MutableStateFlow isLoadingView;
    public final MutableStateFlow loadingState;
    /** The details screen's state (app.screens.PlaylistDetailsState) over uiState, the profile and the player. */
    public final StateFlow<app.screens.PlaylistDetailsState> detailsState;
    /**
     * Job of the latest loadPlaylist collection; it is null until the first load and replaced on
     * each reload.
     */
    private Job loadJob;

    public PlaylistViewModel(PlaylistLoader playlistLoader, PlaylistUseCase playlistUseCase, ConnectivityMonitor connectivityMonitor, EventDispatcher eventDispatcher, TracksProvider tracksProvider, PlaylistRoutes likedMusicViewModel, SavedStateHandle savedStateHandle, TrackDownloaderImpl trackDownloaderImpl) throws Exception {
        this.repository = playlistLoader;
        this.playlistUseCase = playlistUseCase;
        this.trackSource = trackDownloaderImpl;
        Object playlistIdArg = savedStateHandle.get("key_playlistId");
        if (playlistIdArg == null) {
            // A missing playlist id makes construction fail with an exception rather than loading
            // with no id.
            throw new Exception("playlistId не передан");
        }
        this.playlistId = (String) playlistIdArg;
        // Tracks are paged in pages of 30, with a prefetch distance of 30, no placeholders, and an
        // initial load of 50 items.
        PagingConfig pageConfig = new PagingConfig(30, 30, false, 50);
        DispatchTask dispatchTask = new DispatchTask(this, 11, tracksProvider);
        PageLoader pageLoader = new PageLoader(new PageSourceFactory(dispatchTask, null), null, pageConfig);
        // uiState starts at Loading and is created before loadPlaylist is called below, which
        // writes its results into it.
        this.uiState = StateFlows.create(Loading.INSTANCE);
        this.connectivityState = connectivityMonitor.flow;
        this.state = this.uiState;
        CoroutineScope scope = ComposeUtilsKt.getViewModelCoroutineScope(this);
        this.tracks = (Flow) CollectionThrows.cachedIn(pageLoader.flow, scope);
        this.isLoadingView = StateFlows.create(Boolean.FALSE);
        this.loadingState = this.isLoadingView;
        // The first load starts here; loadJob is still null, so nothing is cancelled.
        loadPlaylist();
        MutableSharedFlow eventBus = eventDispatcher.events;
        // Every event on the dispatcher's shared flow goes to PlaylistRefreshCollector for as long
        // as the view model scope is active.
        FlowUtils.launchIn(FlowUtils.onEach(new PlaylistRefreshCollector(this, null), eventBus), ComposeUtilsKt.getViewModelCoroutineScope(this));
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new RefreshCoroutine(this, null), 3);
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new CollectCoroutine(this, null), 3);
        // Assigned last, after every other field of the view model has been set.
        this.detailsState = app.screens.PlaylistDetailsStates.of(this);
    }

    /**
     * Each call cancels the previous collection and starts a new one, so only the latest load
     * updates uiState.
     */
    public final void loadPlaylist() {
        PlaylistLoader playlistLoader = this.repository;
        String id = this.playlistId;
        playlistLoader.getClass();
        ComposeUtilsKt.checkNotNullParameter2(id, "playlistId");
        if (this.loadJob != null) {
            this.loadJob.cancel((java.util.concurrent.CancellationException) null);
        }
        this.loadJob = FlowUtils.launchIn(FlowUtils.flowOn(FlowUtils.onEach(new ErrorEventCollector(this, null), new ChannelFlow(new LoadPlaylistBlock(playlistLoader, id, null))), DispatcherHolder.background), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }

    /*
     * The names the view model's Kotlin coroutines (RefreshCoroutine, CollectCoroutine) read it by.
     */

    /** Whether the playlist's tracks are downloaded; RefreshCoroutine keeps it current. */
    public final MutableStateFlow getItemsState() {
        return this.isLoadingView;
    }

    /** A change of the downloads (a (tag, value) pair): TracksChangedCollector acts on it. */
    public final void onTracks(Object change) {
        // The change is passed straight to TracksChangedCollector and handled at once; a value
        // that is not a Pair throws.
        new TracksChangedCollector(this, null).invoke(change, null);
    }
}
