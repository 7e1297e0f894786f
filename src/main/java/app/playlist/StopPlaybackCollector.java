/*
 * Reacts to each PlaylistEvent that SearchViewModel collects from the dispatcher's channel: an
 * InvalidateEvent invalidates the view model's current paging source, so the Paging library builds
 * a fresh one, and every other event is ignored.
 */
package app.playlist;

import androidx.paging.PagingSource;

import events.PlaylistEvent;
import events.InvalidateEvent;

public final class StopPlaybackCollector extends ld.h_2 implements kotlin.jvm.functions.Function2 {

    public Object event;

    public final SearchViewModel viewModel;


    public StopPlaybackCollector(SearchViewModel searchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
        StopPlaybackCollector collector = new StopPlaybackCollector(this.viewModel, continuation);
        // k reads the event from this field, so invoke must go through h before it calls k.
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopPlaybackCollector collector = (StopPlaybackCollector) h((PlaylistEvent) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = fd.k_2.a;
        collector.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        if (((PlaylistEvent) this.event) instanceof InvalidateEvent) {
            PagingSource pagingSource = this.viewModel.playlistSource;
            // No source is stored until the paging factory creates one, so an early
            // InvalidateEvent does nothing.
            if (pagingSource != null) {
                pagingSource.invalidate();
            }
        }
        return fd.k_2.a;
    }
}
