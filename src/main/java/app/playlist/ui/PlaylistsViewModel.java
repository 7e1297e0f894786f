/*
 * View model for a track's playlist and action menu. The constructor stores the track, repository
 * and use cases, builds a paged playlist flow, and seeds state flows from the repository's type
 * and the track's liked flag. It then launches background jobs in the view-model scope. Public
 * actions either launch one job each or run a use case on the io dispatcher and pass its results
 * to a handler job. The jobs reach this state through the get_ accessors near the end.
 */
package app.playlist.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.flow2.ChannelFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flows.ReadOnlyFlow;
import app.flow2.StateFlowHolder;

import paging.Pager;
import androidx.paging.PagingConfig;
import paging.PagingSourceProvider;

import config.AppConfigProvider;

import playlistusecases.AddTrackSuspend;
import playlistusecases.AddTrackToPlaylistUseCase;
import playlistusecases.CreatePlaylistSuspend;
import playlistusecases.CreatePlaylistUseCase;
import playlistusecases.ReceiveMyPlaylistsUseCase;
import playlistusecases.RemoveTrackFromPlaylistUseCase;

import app.core.BooleanFlagChecker;
import app.core.DownloadedTrackReporter;
import app.core.ResourcesHolder;
import app.core.SourceHolder;

import app.model.Playlist;
import app.model.Track;

import app.download.TrackDownloaderImpl;

import app.playlist.events.ConnectivityMonitor;
import app.playlist.events.EventDispatcher;

import app.playlists.sync.MyPlaylistsSyncAdapter;

import app.storage.NetworkModule;

import app.ui4.ComposeUtilsKt;

import lambdas.ViewModelLambda;

import playlistscreen.DialogState;
import playlistscreen.EmptyLambda;
import playlistscreen.LocalPlaylistSource;
import playlistscreen.LocalSourceState;
import playlistscreen.PlaylistRepository;
import playlistscreen.RemoteSourceState;
import playlistscreen.ScreenStateValue;

import launcher.CollectionThrows;

import anchors.ConstraintAnchors;

import stateflows.StateFlows;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;
import coroutines.FlowUtils;

public final class PlaylistsViewModel extends ViewModel {

    /**
     * The track that every action targets. addTrackToPlaylist, _onLikeToggled and
     * TrackDeleteCollector compare against its trackId, and setSettingEnabled writes its liked
     * flag.
     */
    public final Track currentUser;
    public final PlaylistRepository repository;
    public final ReceiveMyPlaylistsUseCase receiveMyPlaylistsUseCase;
    public final AddTrackToPlaylistUseCase addTrackToPlaylistUseCase;
    public final CreatePlaylistUseCase createPlaylistUseCase;
    public final RemoveTrackFromPlaylistUseCase removeTrackFromPlaylistUseCase;
    public final ResourcesHolder likeDislikeTrackUseCase;
    public final BooleanFlagChecker receiveRuntimeLikeStatusForTrackUseCase;
    public final SourceHolder receiveLikesChangesUseCase;
    public final DownloadedTrackReporter sendTrackDownloadedUseCase;
    public final TrackDownloaderImpl trackDownloader;
    public final NetworkModule musicDao;
    public final AppConfigProvider queueManager;
    /**
     * Paged playlists, held as state in the view-model scope and exposed read-only.
     */
    public final ReadOnlyFlow playlistsFlow;
    /**
     * Each x and xFlow pair here (source, screen, deleteSuccess, setting) names one flow object,
     * so a value set through either name is seen through both.
     */
    public final MutableStateFlow sourceState;
    public final MutableStateFlow sourceStateFlow;
    public final MutableStateFlow screenState;
    public final MutableStateFlow screenStateFlow;
    public final MutableStateFlow profileFlow;
    public final MutableStateFlow deleteSuccessState;
    public final MutableStateFlow deleteSuccessStateFlow;
    public final MutableStateFlow settingState;
    public final MutableStateFlow settingStateFlow;
    /**
     * Events for the screen. Jobs emit through get_events, and eventFlow exposes the same channel
     * read-only.
     */
    public final MutableSharedFlow eventChannel;
    public final ReadOnlyFlow eventFlow;
    public final MutableStateFlow dialogState;
    /**
     * Read-only holder around dialogState, which ScreenStateCollector writes from the screen
     * state.
     */
    public final StateFlowHolder dialogStateFlow;
    /**
     * Within this class, it is read and written only through getCreatedPlaylistName and
     * setCreatedPlaylistName.
     */
    public Playlist currentPlaylist;
    /**
     * UpdateCollector invalidates it on a LogoutEvent when it is set.
     */
    public MyPlaylistsSyncAdapter pendingJob;

    public PlaylistsViewModel(
            Track track,
            PlaylistRepository playlistRepository,
            EventDispatcher updateManager,
            ConnectivityMonitor profileManager,
            ReceiveMyPlaylistsUseCase receiveMyPlaylistsUseCase,
            AddTrackToPlaylistUseCase addTrackToPlaylistUseCase,
            CreatePlaylistUseCase createPlaylistUseCase,
            RemoveTrackFromPlaylistUseCase removeTrackFromPlaylistUseCase,
            ResourcesHolder likeDislikeTrackUseCase,
            BooleanFlagChecker receiveRuntimeLikeStatusForTrackUseCase,
            SourceHolder receiveLikesChangesUseCase,
            DownloadedTrackReporter sendTrackDownloadedUseCase,
            TrackDownloaderImpl trackDownloader,
            NetworkModule musicDao,
            AppConfigProvider queueManager) {
        // track and playlistRepository are not checked here. track must still be non-null, since
        // its liked flag seeds settingState below.
        ComposeUtilsKt.checkNotNullParameter2(updateManager, "updateManager");
        ComposeUtilsKt.checkNotNullParameter2(profileManager, "profileManager");
        ComposeUtilsKt.checkNotNullParameter2(receiveMyPlaylistsUseCase, "receiveMyPlaylistsUseCase");
        ComposeUtilsKt.checkNotNullParameter2(addTrackToPlaylistUseCase, "addTrackToPlaylistUseCase");
        ComposeUtilsKt.checkNotNullParameter2(createPlaylistUseCase, "createPlaylistUseCase");
        ComposeUtilsKt.checkNotNullParameter2(removeTrackFromPlaylistUseCase, "removeTrackFromPlaylistUseCase");
        ComposeUtilsKt.checkNotNullParameter2(likeDislikeTrackUseCase, "likeDislikeTrackUseCase");
        ComposeUtilsKt.checkNotNullParameter2(receiveRuntimeLikeStatusForTrackUseCase, "receiveRuntimeLikeStatusForTrackUseCase");
        ComposeUtilsKt.checkNotNullParameter2(receiveLikesChangesUseCase, "receiveLikesChangesUseCase");
        ComposeUtilsKt.checkNotNullParameter2(sendTrackDownloadedUseCase, "sendTrackDownloadedUseCase");
        ComposeUtilsKt.checkNotNullParameter2(trackDownloader, "trackDownloader");
        ComposeUtilsKt.checkNotNullParameter2(musicDao, "musicDao");
        ComposeUtilsKt.checkNotNullParameter2(queueManager, "queueManager");
        this.currentUser = track;
        this.repository = playlistRepository;
        this.receiveMyPlaylistsUseCase = receiveMyPlaylistsUseCase;
        this.addTrackToPlaylistUseCase = addTrackToPlaylistUseCase;
        this.createPlaylistUseCase = createPlaylistUseCase;
        this.removeTrackFromPlaylistUseCase = removeTrackFromPlaylistUseCase;
        this.likeDislikeTrackUseCase = likeDislikeTrackUseCase;
        this.receiveRuntimeLikeStatusForTrackUseCase = receiveRuntimeLikeStatusForTrackUseCase;
        this.receiveLikesChangesUseCase = receiveLikesChangesUseCase;
        this.sendTrackDownloadedUseCase = sendTrackDownloadedUseCase;
        this.trackDownloader = trackDownloader;
        this.musicDao = musicDao;
        this.queueManager = queueManager;
        // Pages of 30 items, prefetching 30 ahead, no placeholders, and 50 items on the first
        // load.
        PagingConfig pagingConfig = new PagingConfig(30, 30, false, 50);
        ViewModelLambda sourceFactory = new ViewModelLambda(this, 3);
        Pager pager = new Pager(new PagingSourceProvider(sourceFactory, null), null, pagingConfig);
        CoroutineScope scope = ComposeUtilsKt.getViewModelCoroutineScope(this);
        this.playlistsFlow = new ReadOnlyFlow(CollectionThrows.stateIn(pager.flow, scope));

        Object initialSource;
        // A LocalPlaylistSource repository starts as LocalSourceState; any other, null included,
        // starts as RemoteSourceState.
        if (playlistRepository instanceof LocalPlaylistSource) {
            initialSource = LocalSourceState.INSTANCE;
        } else {
            initialSource = RemoteSourceState.INSTANCE;
        }
        MutableStateFlow sourceState = StateFlows.of(initialSource);
        this.sourceState = sourceState;
        this.sourceStateFlow = sourceState;

        Object initialScreenState;
        // Only an EmptyLambda repository starts on Content; every other, null included, starts on
        // Default.
        if (playlistRepository instanceof EmptyLambda) {
            initialScreenState = ScreenStateValue.Content;
        } else {
            initialScreenState = ScreenStateValue.Default;
        }
        MutableStateFlow screenState = StateFlows.of(initialScreenState);
        this.screenState = screenState;
        this.screenStateFlow = screenState;

        // The monitor's own flow object, not a copy, so its updates show here directly.
        this.profileFlow = profileManager.flow;

        // Starts as null until TrackDeleteCollector writes a delete result for this track.
        MutableStateFlow deleteSuccessState = StateFlows.of(null);
        this.deleteSuccessState = deleteSuccessState;
        this.deleteSuccessStateFlow = deleteSuccessState;

        // Seeded from the track's liked flag; setSettingEnabled keeps the two in step afterwards.
        MutableStateFlow settingState = StateFlows.of(track.liked);
        this.settingState = settingState;
        this.settingStateFlow = settingState;

        MutableSharedFlow eventChannel = ConstraintAnchors.create(0, 0, null, 7);
        this.eventChannel = eventChannel;
        this.eventFlow = new ReadOnlyFlow(eventChannel);

        MutableStateFlow dialogState = StateFlows.of(DialogState.NoDialog);
        this.dialogState = dialogState;
        this.dialogStateFlow = new StateFlowHolder(dialogState);

        // The jobs start only after every flow above is assigned, because they read those fields.
        // adActionState is set by a field initialiser, so it is ready before this body runs.
        CollectionThrows.launch(
                ComposeUtilsKt.getViewModelCoroutineScope(this),
                null,
                0,
                new LoadQueueJob(this, null),
                3
        );
        CollectionThrows.launch(
                ComposeUtilsKt.getViewModelCoroutineScope(this),
                null,
                0,
                new ObserveReadyStateJob(this, null),
                3
        );
        // CheckTrackLikedJob runs for each connectivity value from the monitor.
        FlowUtils.launchIn(
                FlowUtils.mapLatest(
                        new CheckTrackLikedJob(this, null),
                        profileManager.connectivity
                ),
                ComposeUtilsKt.getViewModelCoroutineScope(this)
        );
        CollectionThrows.launch(
                ComposeUtilsKt.getViewModelCoroutineScope(this),
                null,
                0,
                new StartPlaybackStateJob(this, null),
                3
        );
        // Each event from the update manager's channel goes to UpdateCollector, which acts only on
        // LogoutEvent.
        FlowUtils.launchIn(
                FlowUtils.mapLatest(
                        new UpdateCollector(this, null),
                        updateManager.eventChannelRef
                ),
                ComposeUtilsKt.getViewModelCoroutineScope(this)
        );
        CollectionThrows.launch(
                ComposeUtilsKt.getViewModelCoroutineScope(this),
                null,
                0,
                new ObserveCollectionJob(this, null),
                3
        );
    }

    public final void addTrackToPlaylist(Playlist playlist, Track track) {
        // A null playlist only switches the screen to Empty, which ScreenStateCollector turns into
        // EmptyDialog.
        if (playlist == null) {
            this.screenState.setValue(ScreenStateValue.Empty);
        } else if (ComposeUtilsKt.nullSafeEquals(track != null ? track.trackId : null, this.currentUser.trackId)) {
            String trackId = track.trackId;
            AddTrackToPlaylistUseCase useCase = this.addTrackToPlaylistUseCase;
            useCase.getClass();
            String playlistId = playlist.id;
            ComposeUtilsKt.checkNotNullParameter2(playlistId, "playlistId");
            ComposeUtilsKt.checkNotNullParameter2(trackId, "trackId");
            // The use case runs inside a ChannelFlow on the io dispatcher. Each result it emits
            // goes to HandleRequestResultJob together with the target playlist, collected in the
            // view-model scope.
            AddTrackSuspend logic = new AddTrackSuspend(useCase, playlistId, trackId, null);
            FlowUtils.launchIn(FlowUtils.mapLatest(
                    new HandleRequestResultJob(this, playlist, null),
                    FlowUtils.flowOn(new ChannelFlow(logic), DispatcherHolder.io)
                    ), ComposeUtilsKt.getViewModelCoroutineScope(this));
        }
    }

    /**
     * Writes the flow and the track's liked field together, so both hold the same value after the
     * call.
     */
    public final void setSettingEnabled(boolean enabled) {
        this.settingState.setValue(enabled);
        this.currentUser.liked = enabled;
    }

    /** The track menu's "play next": the track goes right after the one playing (refused while an ad plays). */
    public final void playNext() {
        // Each menu action returns at once; its job does the work in the view-model scope, so
        // repeated taps start separate jobs that run side by side.
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new AddTrackRetryJob(this, null), 3);
    }

    /** The track menu's "add to queue": the track goes to the end of the queue (refused while an ad plays). */
    public final void addToQueue() {
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new AddTrackToQueueJob(this, null), 3);
    }

    /** The track menu's like: likes the track, or unlikes a liked one. */
    public final void toggleLike() {
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new ToggleLikeJob(this, null), 3);
    }

    /** The track menu's download: the track is kept for offline play and reported as downloaded. */
    public final void download() {
        // The work is done in ReloadQueueJob.
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new ReloadQueueJob(this, null), 3);
    }

    /** The track menu's "remove from downloads". */
    public final void removeDownload() {
        // The work is done in ClearQueueOnTrackChangeJob.
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new ClearQueueOnTrackChangeJob(this, null), 3);
    }

    public final void createPlaylist(String str, Track track) {
        // A null name only switches the screen to Loading, which ScreenStateCollector turns into
        // LoadingDialog; nothing is created.
        if (str == null) {
            this.screenState.setValue(ScreenStateValue.Loading);
            return;
        }
        CreatePlaylistUseCase useCase = this.createPlaylistUseCase;
        useCase.getClass();
        // As in addTrackToPlaylist, the creation runs on the io dispatcher, and each result goes
        // to HandleResultJob along with the track.
        CreatePlaylistSuspend logic = new CreatePlaylistSuspend(useCase, str, null);
        FlowUtils.launchIn(FlowUtils.mapLatest(new HandleResultJob(this, track, null), FlowUtils.flowOn(new ChannelFlow(logic), DispatcherHolder.io)), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }

    /*
     * The names the view model's Kotlin jobs (the *Job.kt files) read it by.
     */

    /** Result of the last queue action on the track (QueueActionStatus); null before any. */
    public final MutableStateFlow adActionState = StateFlows.of(null);

    /**
     * Returns the same Track object, not a copy, so a job that changes it changes the view model's
     * track.
     */
    public final Track get_selectedTrack() {
        return this.currentUser;
    }

    public final MutableStateFlow get_screenState() {
        return this.screenState;
    }

    public final MutableSharedFlow get_events() {
        return this.eventChannel;
    }

    public final MutableStateFlow get_adActionState() {
        return this.adActionState;
    }

    public final MutableStateFlow get_isDeleteSuccessfulState() {
        return this.deleteSuccessState;
    }

    public final TrackDownloaderImpl getTrackDownloaderManager() {
        return this.trackDownloader;
    }

    public final AppConfigProvider getTrackQueueManager() {
        return this.queueManager;
    }

    public final NetworkModule getGetMediaUseCase() {
        return this.musicDao;
    }

    /**
     * Returns the stored Playlist object, which is null until setCreatedPlaylistName runs.
     */
    public final Playlist getCreatedPlaylistName() {
        return this.currentPlaylist;
    }

    public final void setCreatedPlaylistName(Playlist playlist) {
        this.currentPlaylist = playlist;
    }

    /**
     * A like change from the track repository, a (trackId, liked) pair: the switch follows it when
     * it is about this view model's track.
     */
    public final void _onLikeToggled(Object change) {
        // Anything that is not a Pair is ignored. So is a pair whose second value is not a
        // Boolean, including a null second value. For Pair(id, true), where id equals the track's
        // trackId, the switch and the track's liked flag both become true.
        if (change instanceof kotlin.Pair) {
            kotlin.Pair pair = (kotlin.Pair) change;
            if (ComposeUtilsKt.nullSafeEquals(pair.getFirst(), this.currentUser.trackId) && pair.getSecond() instanceof Boolean) {
                setSettingEnabled((Boolean) pair.getSecond());
            }
        }
    }
}
