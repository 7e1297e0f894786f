/*
 * Holds the thirteen dependencies a PlaylistsViewModel takes besides its track and repository.
 * They are kept in the view model's own constructor order, so each field maps onto the view-model
 * parameter at the same position after track and repository. Nothing is null-checked here; a null
 * fails only when the view model's constructor runs checkNotNullParameter2 on it.
 */
package app.playlist.ui;

import app.playlist.events.ConnectivityMonitor;
import app.playlist.events.EventDispatcher;

import app.storage.NetworkModule;

import app.download.TrackDownloaderImpl;

import config.AppConfigProvider;

import playlistusecases.AddTrackToPlaylistUseCase;
import playlistusecases.CreatePlaylistUseCase;
import playlistusecases.ReceiveMyPlaylistsUseCase;
import playlistusecases.RemoveTrackFromPlaylistUseCase;

import app.core.BooleanFlagChecker;
import app.core.DownloadedTrackReporter;
import app.core.ResourcesHolder;
import app.core.SourceHolder;

public final class PlaylistsViewModelFactory {

    public final EventDispatcher updateManager;
    public final ConnectivityMonitor profileManager;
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
     * Some parameter names differ from the fields: eventDispatcher becomes updateManager,
     * connectivityMonitor becomes profileManager, resourcesHolder becomes likeDislikeTrackUseCase,
     * booleanFlagChecker becomes receiveRuntimeLikeStatusForTrackUseCase, sourceHolder becomes
     * receiveLikesChangesUseCase, downloadedTrackReporter becomes sendTrackDownloadedUseCase,
     * trackDownloaderImpl becomes trackDownloader, and appConfigProvider becomes queueManager. The
     * order matches the fields, so keep both in step when adding one.
     */
    public PlaylistsViewModelFactory(
            EventDispatcher eventDispatcher,
            ConnectivityMonitor connectivityMonitor,
            ReceiveMyPlaylistsUseCase receiveMyPlaylistsUseCase,
            AddTrackToPlaylistUseCase addTrackToPlaylistUseCase,
            CreatePlaylistUseCase createPlaylistUseCase,
            RemoveTrackFromPlaylistUseCase removeTrackFromPlaylistUseCase,
            ResourcesHolder resourcesHolder,
            BooleanFlagChecker booleanFlagChecker,
            SourceHolder sourceHolder,
            DownloadedTrackReporter downloadedTrackReporter,
            TrackDownloaderImpl trackDownloaderImpl,
            NetworkModule musicDao,
            AppConfigProvider appConfigProvider) {
        this.updateManager = eventDispatcher;
        this.profileManager = connectivityMonitor;
        this.receiveMyPlaylistsUseCase = receiveMyPlaylistsUseCase;
        this.addTrackToPlaylistUseCase = addTrackToPlaylistUseCase;
        this.createPlaylistUseCase = createPlaylistUseCase;
        this.removeTrackFromPlaylistUseCase = removeTrackFromPlaylistUseCase;
        this.likeDislikeTrackUseCase = resourcesHolder;
        this.receiveRuntimeLikeStatusForTrackUseCase = booleanFlagChecker;
        this.receiveLikesChangesUseCase = sourceHolder;
        this.sendTrackDownloadedUseCase = downloadedTrackReporter;
        this.trackDownloader = trackDownloaderImpl;
        this.musicDao = musicDao;
        this.queueManager = appConfigProvider;
    }
}
