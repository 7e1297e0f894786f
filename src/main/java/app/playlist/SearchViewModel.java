package app.playlist;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.v0_2;

import app.flow2.g1_2;
import app.flow2.l1_2;
import app.flow2.x1_2;

import d4.j1_2;
import d4.m2_2;
import d4.o2;

import app.playlist.events.EventDispatcher;

import source.ChannelSource;

import app.sync.GenresSync;

import coroutines.x_2;
import coroutines.y_2;

public final class SearchViewModel extends v0_2 {
    public final g1_2 pagedItems;
    public final ChannelSource channelSource;
    /**
     * Not assigned in the constructor, so it starts null and StopPlaybackCollector skips it until
     * something sets it.
     */
    public GenresSync playlistSource;
    public final x1_2 loadingState;
    public final x1_2 loadingStateFlow;

    public SearchViewModel(ChannelSource channelSource, EventDispatcher eventDispatcher) {
        this.channelSource = channelSource;
        this.loadingState = ub.f_2.b(Boolean.FALSE);

        o2 config = new o2(30, 30, 0, 50);
        q0_2 sourceFactory = new q0_2(23, this);
        m2_2 factoryWrapper = new m2_2(sourceFactory, null);
        j1_2 pagerFlow = new j1_2(factoryWrapper, null, config);

        x_2 scope = rc.e_2.H1(this);
        this.pagedItems = oc.a_2.n(pagerFlow.f, scope);

        // Same object as loadingState, exposed under a second name.
        this.loadingStateFlow = this.loadingState;

        l1_2 eventChannel = eventDispatcher.eventChannelRef;
        // Collects eventChannelRef in the scope from H1(this) for as long as that scope runs.
        StopPlaybackCollector collector = new StopPlaybackCollector(this, null);
        y_2.c0(
                y_2.i0(collector, eventChannel),
                rc.e_2.H1(this)
        );
    }
}
