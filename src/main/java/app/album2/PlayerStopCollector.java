package app.album2;

import app.coroutine2.Continuation;
import core.Unit;
import events.InvalidateEvent;
import events.PlaylistEvent;
import functions.Function2;
import app.coroutine3.ArityLambda;
import paging.PageSource;
import app.ui4.ComposeUtilsKt;

/**
 * On an InvalidateEvent, invalidates the held track page source so paging reloads. All other
 * events are ignored.
 */
public final class PlayerStopCollector extends ArityLambda implements Function2 {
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
            PageSource source = this.viewModel.player;
            // When no source is held yet, the invalidation is dropped.
            if (source != null) {
                source.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
