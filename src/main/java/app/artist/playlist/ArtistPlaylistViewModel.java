/*
 * Holds the screen state for one artist's playlist, keyed by the artist_id argument in the saved
 * state. The constructor builds two paged flows and shares them as StateFlows. It then creates the
 * state holders and starts loadPlaylist, whose ViewState stream PlaylistStateCollector turns into
 * state and events values. Events from the EventDispatcher go through LikeChangeCollector, which
 * calls loadPlaylist again for this artist, and each reload cancels the job of the one before.
 * StateObserver and InitialLoader are launched last, after every field is assigned.
 */
package app.artist.playlist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import constraints.ConstraintAnchors;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import coroutines.DispatcherHolder;
import coroutines.FlowUtils;
import app.download.TrackDownloaderImpl;
import app.playlist.events.EventDispatcher;
import app.flow2.ChannelFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.genre.remote.CompilationPageFetcher;
import androidx.paging.PagingConfig;
import paging.PagedFlowBuilder;
import paging.SourceFactory;
import app.hitter.remote.DataBundle;
import app.hitter.remote.SourceHolder;
import app.hitter.remote.StatusFetcher;
import app.hitter.remote.VerificationRepository;
import scopes.CollectionThrows;
import artists.ArtistSource;
import stateflow.StateFlowFactory;
import animation.TaskLambda;
import app.uistate.IdleState;
import app.playlist.state2.LoadingState;
import app.ui4.ComposeUtilsKt;

public final class ArtistPlaylistViewModel extends ViewModel {

    public final StateFlow playlistFlow;
    public final TrackDownloaderImpl preferences;
    public final MutableStateFlow mutableState;
    /**
     * Job of the latest loadPlaylist call; null until the first call.
     */
    private Job loadJob;
    /**
     * Refers to the same object as mutableState, just as events, tracks and loading refer to their
     * mutable counterparts.
     */
    public final MutableStateFlow state;
    public final MutableStateFlow mutableEvents;
    public final MutableStateFlow events;
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow channel;
    public final MutableStateFlow mutableTracks;
    public final MutableStateFlow tracks;
    public final MutableStateFlow mutableLoading;
    public final MutableStateFlow loading;
    /**
     * When true, LikeChangeCollector consumes the next like event instead of reloading, then
     * resets this to false.
     */
    public boolean skipNextReload;
    public final SourceHolder playlistRepository;
    public final DataBundle artistRepository;
    public final StateFlow artistFlow;
    public final String artistId;

    public ArtistPlaylistViewModel(SourceHolder playlistRepository,
                                   DataBundle artistRepository,
                                   EventDispatcher eventDispatcher,
                                   VerificationRepository verificationRepository,
                                   CompilationPageFetcher compilationPageFetcher,
                                   ArtistSource artistSource,
                                   SavedStateHandle savedStateHandle,
                                   TrackDownloaderImpl preferences) throws Exception {

        this.playlistRepository = playlistRepository;
        this.artistRepository = artistRepository;
        this.preferences = preferences;

        // A missing argument fails construction with an exception; a value that is not a String
        // fails at the cast below with ClassCastException.
        Object artistIdArgument = savedStateHandle.get("artist_id");
        if (artistIdArgument == null) {
            throw new Exception("artistId не передан");
        }
        artistId = (String) artistIdArgument;

        // PagingConfig arguments in order: page size 30, prefetch distance 30, no placeholders,
        // initial load of 50 items, so the first load asks for 50 and later pages for 30.
        PagingConfig trackConfig = new PagingConfig(
                30,
                30,
                false,
                50
        );
        TaskLambda trackLambda = new TaskLambda(
                this, 21,
                verificationRepository
        );
        PagedFlowBuilder trackPager = new PagedFlowBuilder(new SourceFactory(trackLambda, null), null, trackConfig);

        PagingConfig artistConfig = new PagingConfig(
                30,
                30,
                false,
                50
        );
        TaskLambda artistLambda = new TaskLambda(
                this, 20,
                compilationPageFetcher
        );
        PagedFlowBuilder artistPager = new PagedFlowBuilder(new SourceFactory(artistLambda, null), null, artistConfig);

        // Start values: state shows loading, events idle, loading false, until the first ViewState
        // arrives.
        mutableState = StateFlowFactory.create(LoadingState.INSTANCE);
        mutableEvents = StateFlowFactory.create(IdleState.INSTANCE);
        mutableTracks = StateFlowFactory.create(10);
        eventChannel = ConstraintAnchors.sharedFlow(0, 0, null, 7);
        state = mutableState;
        events = mutableEvents;
        tracks = mutableTracks;
        CoroutineScope viewModelCoroutineScope = ComposeUtilsKt.getViewModelCoroutineScope(this);
        // Both paged flows become StateFlows bound to the view model scope.
        playlistFlow = CollectionThrows.stateIn(trackPager.flow, viewModelCoroutineScope);
        CoroutineScope viewModelCoroutineScope2 = ComposeUtilsKt.getViewModelCoroutineScope(this);
        artistFlow = CollectionThrows.stateIn(artistPager.flow, viewModelCoroutineScope2);

        channel = eventChannel;
        mutableLoading = StateFlowFactory.create(Boolean.FALSE);
        loading = mutableLoading;

        // Must run after mutableState and mutableEvents exist, because the collector it starts
        // writes to them.
        loadPlaylist();

        // Every event on the dispatcher's shared flow reaches LikeChangeCollector; only like
        // events for this artistId trigger a reload.
        MutableSharedFlow receiveAsFlow = eventDispatcher.eventChannelRef;
        FlowUtils.launchIn(
                FlowUtils.onEach(new LikeChangeCollector(this, null), receiveAsFlow),
                ComposeUtilsKt.getViewModelCoroutineScope(this));

        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new StateObserver(this, null), 3);
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new InitialLoader(this, null), 3);
    }

    public final void loadPlaylist() {
        SourceHolder playlistRepository = this.playlistRepository;
        // getClass on a null repository throws NullPointerException, so a missing repository fails
        // here before any job is cancelled.
        playlistRepository.getClass();

        String str = this.artistId;
        ComposeUtilsKt.checkNotNullParameter2(str, "artistId");

        // Each call cancels the previous fetch and launches its own, so only the latest load
        // updates the state.
        StatusFetcher getPlaylist = new StatusFetcher(playlistRepository, str, null);
        ChannelFlow channelFlow = new ChannelFlow(getPlaylist);

        // A null cause makes cancel use a default CancellationException; on the first call there
        // is no job to cancel.
        if (this.loadJob != null) {
            this.loadJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // Each ViewState from the fetcher passes through PlaylistStateCollector, and flowOn moves
        // both the fetch and the collector onto DispatcherHolder.io. The job is kept so the next
        // call can cancel it.
        this.loadJob = FlowUtils.launchIn(
                FlowUtils.flowOn(
                        FlowUtils.onEach(
                                new PlaylistStateCollector(this, null),
                                channelFlow
                        ),
                        DispatcherHolder.io
                ),
                ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
