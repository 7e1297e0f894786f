/*
 * Reacts to playlist events for TrackListViewModel: a SelectionCleared event invalidates the view
 * model's current selection PagingSource, so its pager builds a fresh source and loads again.
 * Other events have no effect.
 */
package app.artist.playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import events.PlaylistEvent;
import events.SelectionCleared;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.paging.PagingSource;
import app.ui4.ComposeUtilsKt;

public final class DisposeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;
    public final TrackListViewModel viewModel;

    public DisposeCollector(TrackListViewModel trackListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = trackListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DisposeCollector collector = new DisposeCollector(
                this.viewModel, continuation
        );
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisposeCollector collector = (DisposeCollector) create(
                (PlaylistEvent) obj,
                (Continuation) obj2
        );
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        if (((PlaylistEvent) this.event) instanceof SelectionCleared) {
            PagingSource pageSource = this.viewModel.selection;
            // When selection is still null, there is no source to invalidate and the event is
            // ignored.
            if (pageSource != null) {
                pageSource.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
