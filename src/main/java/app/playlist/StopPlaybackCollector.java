package app.playlist;

import d4.c3_2;

import events.AppEvent;
import events.DataChangedEvent;

/**
 * Reacts to app events for a SearchViewModel. Only a DataChangedEvent does anything, calling a()
 * on playlistSource.
 */
public final class StopPlaybackCollector extends ld.h_2 implements qd.e_2 {

    public Object event;

    public final SearchViewModel viewModel;


    public StopPlaybackCollector(SearchViewModel searchViewModel, jd.d_2 continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final jd.d_2 h(Object obj, jd.d_2 continuation) {
        StopPlaybackCollector collector = new StopPlaybackCollector(this.viewModel, continuation);
        // h stores the emitted event on the new instance, and k later reads it from this field.
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopPlaybackCollector collector = (StopPlaybackCollector) h((AppEvent) obj, (jd.d_2) obj2);
        fd.k_2 unit = fd.k_2.a;
        collector.k(unit);
        // Always returns Unit, whatever k produced.
        return unit;
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        if (((AppEvent) this.event) instanceof DataChangedEvent) {
            c3_2 pagingSource = this.viewModel.playlistSource;
            // playlistSource can still be null here. In that case the event is dropped.
            if (pagingSource != null) {
                pagingSource.a();
            }
        }
        return fd.k_2.a;
    }
}
