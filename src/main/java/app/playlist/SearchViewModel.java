package app.playlist;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import d4.j1_2;
import d4.m2_2;
import androidx.paging.PagingConfig;

import app.playlist.events.EventDispatcher;

import app.data.source.GenresUseCase;

import app.sync.GenresSync;

import kotlinx.coroutines.CoroutineScope;
import coroutines.y_2;

public final class SearchViewModel extends ViewModel {
    public final Flow pagedItems;
    public final GenresUseCase channelSource;
    /**
     * Not assigned in the constructor, so it starts null and StopPlaybackCollector skips it until
     * something sets it.
     */
    public GenresSync playlistSource;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow loadingStateFlow;
    /*
     * loadingState tells whether the search field is in use (focused, until back is pressed). The
     * search screen reads it under these names: the field sets it, the actions, the back handler
     * and the results in place of the genres follow it.
     */
    public final MutableStateFlow fieldFocused;
    public final MutableStateFlow searchFocused;
    public final MutableStateFlow showResults;

    public SearchViewModel(GenresUseCase channelSource, EventDispatcher eventDispatcher) {
        this.channelSource = channelSource;
        this.loadingState = ub.f_2.b(Boolean.FALSE);

        PagingConfig config = new PagingConfig(30, 30, false, 50);
        q0_2 sourceFactory = new q0_2(23, this);
        m2_2 factoryWrapper = new m2_2(sourceFactory, null);
        j1_2 pagerFlow = new j1_2(factoryWrapper, null, config);

        CoroutineScope scope = rc.e_2.H1(this);
        this.pagedItems = oc.a_2.n(pagerFlow.f, scope);

        // Same object as loadingState, exposed under a second name.
        this.loadingStateFlow = this.loadingState;
        this.fieldFocused = this.loadingState;
        this.searchFocused = this.loadingState;
        this.showResults = this.loadingState;

        MutableSharedFlow eventChannel = eventDispatcher.eventChannelRef;
        // Collects eventChannelRef in the scope from H1(this) for as long as that scope runs.
        StopPlaybackCollector collector = new StopPlaybackCollector(this, null);
        y_2.c0(
                y_2.i0(collector, eventChannel),
                rc.e_2.H1(this)
        );
    }

    /*
     * The names the paging source factory (q0_2, kind 23) reads and sets: each new GenresSync is
     * built from the use case and kept, so a data change can invalidate it.
     */

    public final GenresUseCase getDataSource() {
        return this.channelSource;
    }

    public final GenresSync getCurrentSource() {
        return this.playlistSource;
    }

    public final void setCurrentSource(GenresSync source) {
        this.playlistSource = source;
    }
}
