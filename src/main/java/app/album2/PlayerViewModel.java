package app.album2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import coroutines.FlowUtils;

import app.playlist.events.EventDispatcher;

import flow.FlowSource;

import paging.PageConfig;
import paging.PageLoader;
import paging.SourceFactory;

import app.genre.remote.GenrePageFetcher;

import tasks.CollectionThrows;

import tracks.TracksPageSource;

import app.ui4.ComposeUtilsKt;

public final class PlayerViewModel extends ViewModel {
    /**
     * Read by PlayerStopCollector to invalidate paging. It may be null.
     */
    public TracksPageSource player;
    public final GenrePageFetcher repository;
    public final FlowSource tracks;

    public PlayerViewModel(GenrePageFetcher repository, EventDispatcher playlistEvents) {
        super();
        this.repository = repository;
        PageLoader pageLoader = new PageLoader(new SourceFactory(new q0_2(11, this), null), null, new PageConfig(30, 30, 0, 50));
        this.tracks = CollectionThrows.cachedIn(pageLoader.flow, ComposeUtilsKt.getViewModelCoroutineScope(this));
        // Collects playlist events in the view model scope, so an InvalidateEvent refreshes the
        // paged tracks.
        FlowUtils.launchIn(FlowUtils.onEach(new PlayerStopCollector(this, null), playlistEvents.events), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
