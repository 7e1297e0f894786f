/*
 * Holds the state of one album screen, keyed by the "album_id" entry in the saved state. The
 * constructor builds a paged track flow cached in the view model scope and creates state flows for
 * album content, liked status and a boolean flag. It then loads the album and launches
 * LikeStateCollector, PlaylistStateLoader and DownloadEventsCollector. loadAlbum runs a remote
 * fetch on the background dispatcher and passes each result to UiEventCollector, which writes
 * likeStateFlow and navigationFlow. LikeStateCollector calls loadAlbum again when an update event
 * names this album, unless skipNextReload is set.
 */
package app.album2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import animation.TaskLambda;

import artists.ArtistsViewModel;

import constraints.ConstraintAnchors;

import coroutines.DispatcherHolder;
import coroutines.FlowUtils;

import app.download.TrackDownloaderImpl;

import app.playlist.events.EventDispatcher;

import app.flow2.ChannelFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.paging.PagingConfig;
import paging.PageLoader;
import paging.SourceFactory;

import app.genre.remote.ApiHolder;
import app.genre.remote.ArtistPageFetcher;
import app.genre.remote.GenreSyncLambda;
import app.genre.remote.ServiceHolder;

import app.state.Idle;
import app.state.Initial;

import stateflow.StateFlows;

import tasks.CollectionThrows;

import app.ui4.ComposeUtilsKt;

public final class AlbumViewModel extends ViewModel {
    public final String albumId;
    public final MutableSharedFlow eventChannel;
    /**
     * The same object as eventChannel, created with ConstraintAnchors.newEventBus.
     */
    public final MutableSharedFlow eventChannelOut;
    public final TrackDownloaderImpl eventBus;
    /**
     * Holds Idle, Content or ErrorState, set by UiEventCollector for each fetch result;
     * likeStateOut is the same object.
     */
    public final MutableStateFlow likeStateFlow;
    public final MutableStateFlow likeStateOut;
    public final MutableStateFlow loadingOut;
    public final MutableStateFlow loadingState;
    /**
     * Receives LikedContent carrying the album's liked flag after each successful fetch;
     * navigationOut is the same object.
     */
    public final MutableStateFlow navigationFlow;
    public final MutableStateFlow navigationOut;
    public final ServiceHolder likesRepository;
    public final ApiHolder repository;
    /**
     * When true, LikeStateCollector drops the next AlbumUpdatedEvent instead of reloading, and
     * clears the flag.
     */
    public boolean skipNextReload;
    /**
     * Paged tracks cached in the view model scope, so collectors that subscribe again share the
     * loaded pages.
     */
    public final Flow tracks;
    /**
     * Whether tracks of this album are downloaded: the same flow as loadingState, under the name the
     * details screen reads.
     */
    public final MutableStateFlow visibleStateFlow;

    public AlbumViewModel(ApiHolder apiHolder, ServiceHolder likesService, EventDispatcher playlistEvents, ArtistPageFetcher genrePagingUseCase, ArtistsViewModel playerManager, SavedStateHandle savedStateHandle, TrackDownloaderImpl eventBus) throws Exception {
        super();
        this.repository = apiHolder;
        this.likesRepository = likesService;
        this.eventBus = eventBus;
        // The cast fails with ClassCastException if the stored value is not a String.
        String albumIdValue = (String) savedStateHandle.get("album_id");
        if (albumIdValue != null) {
            this.albumId = albumIdValue;
            // Pages of 30 items, prefetch distance 30, no placeholders and a first load of 50.
            PagingConfig pagingConfig = new PagingConfig(30, 30, false, 50);
            TaskLambda taskLambda = new TaskLambda(this, 19, genrePagingUseCase);

            PageLoader pageLoader = new PageLoader(new SourceFactory(taskLambda, null), null, pagingConfig);

            MutableStateFlow likeState = StateFlows.create(Idle.instance);
            this.likeStateFlow = likeState;
            MutableStateFlow navigation = StateFlows.create(Initial.instance);
            this.navigationFlow = navigation;
            this.eventChannel = ConstraintAnchors.newEventBus(0, 0, null, 7);
            this.likeStateOut = likeState;
            this.navigationOut = navigation;
            this.tracks = CollectionThrows.cachedIn(pageLoader.flow, ComposeUtilsKt.getViewModelCoroutineScope(this));
            this.eventChannelOut = this.eventChannel;
            this.loadingState = StateFlows.create(Boolean.FALSE);
            this.loadingOut = this.loadingState;
            this.visibleStateFlow = this.loadingState;
            // Called only after likeStateFlow and navigationFlow are assigned, because the
            // collector it launches writes to both.
            loadAlbum();
            FlowUtils.launchIn(FlowUtils.onEach(new LikeStateCollector(this, null), playlistEvents.events), ComposeUtilsKt.getViewModelCoroutineScope(this));
            CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new PlaylistStateLoader(this, null), 3);
            CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new DownloadEventsCollector(this, null), 3);
            return;
        }
        // Reached when the saved state has no album_id, so no instance exists without an album id.
        throw new Exception("albumId не передан");
    }

    /**
     * Each call launches its own collection in the view model scope, and results from every
     * running fetch reach UiEventCollector.
     */
    public final void loadAlbum() {
        ApiHolder apiHolder = this.repository;
        String albumId = this.albumId;
        ComposeUtilsKt.checkNotNullParameter(albumId, "albumId");
        // flowOn moves everything upstream onto the background dispatcher, including the
        // UiEventCollector step, so state flow writes happen off the main thread.
        FlowUtils.launchIn(FlowUtils.flowOn(FlowUtils.onEach(new UiEventCollector(this, null), new ChannelFlow(new GenreSyncLambda(apiHolder, albumId, null))), DispatcherHolder.background), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
