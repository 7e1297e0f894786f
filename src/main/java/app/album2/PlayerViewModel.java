/*
 * Exposes a paged track flow and keeps the current PagingSource in player, so that
 * PlayerStopCollector can invalidate it when an InvalidateEvent arrives.
 */
package app.album2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import coroutines.FlowUtils;

import app.playlist.events.EventDispatcher;

import kotlinx.coroutines.flow.Flow;

import androidx.paging.PagingConfig;
import paging.PageLoader;
import paging.SourceFactory;

import app.genre.remote.GenrePageFetcher;

import tasks.CollectionThrows;

import androidx.paging.PagingSource;

import app.ui4.ComposeUtilsKt;

public final class PlayerViewModel extends ViewModel {
    /**
     * Starts null; PlayerStopCollector invalidates it only when it is set.
     */
    public PagingSource player;
    public final GenrePageFetcher repository;
    public final Flow tracks;

    public PlayerViewModel(GenrePageFetcher repository, EventDispatcher playlistEvents) {
        super();
        this.repository = repository;
        // Same paging settings as AlbumViewModel: pages of 30, prefetch distance 30, no
        // placeholders, first load 50.
        PageLoader pageLoader = new PageLoader(new SourceFactory(new q0_2(11, this), null), null, new PagingConfig(30, 30, false, 50));
        this.tracks = CollectionThrows.cachedIn(pageLoader.flow, ComposeUtilsKt.getViewModelCoroutineScope(this));
        // The subscription lasts as long as the view model scope and ends when that scope is
        // cancelled.
        FlowUtils.launchIn(FlowUtils.onEach(new PlayerStopCollector(this, null), playlistEvents.events), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
