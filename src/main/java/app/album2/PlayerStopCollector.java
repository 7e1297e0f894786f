/*
 * Invalidates PlayerViewModel's current PagingSource on each InvalidateEvent from the playlist
 * event stream, so the pager asks its factory for a new source and reloads. Other events are
 * ignored.
 */
package app.album2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import events.InvalidateEvent;
import events.PlaylistEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.paging.PagingSource;
import app.ui4.ComposeUtilsKt;

public final class PlayerStopCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event for this invocation, set by create.
     */
    public Object value;
    public final PlayerViewModel viewModel;

    public PlayerStopCollector(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlayerStopCollector collector = new PlayerStopCollector(this.viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((PlayerStopCollector) create((PlaylistEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        if (((PlaylistEvent) this.value) instanceof InvalidateEvent) {
            PagingSource source = this.viewModel.player;
            // When player is null, the event has no effect.
            if (source != null) {
                source.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
