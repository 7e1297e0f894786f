/*
 * Skips to the next item through the transport controls of the session hub's
 * MusicServerConnection. It reads no input and writes no view-model state, and when no transport
 * controls are available the skip is silently not sent.
 */
package app.player;

import android.support.v4.media.session.MediaControllerCompat.TransportControls;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NextTrackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public NextTrackEffect(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NextTrackEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance, runs the body once and returns Unit.
        NextTrackEffect nextTrackEffect = (NextTrackEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nextTrackEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        // The controls are looked up each time the effect runs, not stored in a field.
        TransportControls transportControls = this.viewModel.sessionHub.config.getTransportControls();
        if (transportControls != null) {
            transportControls.skipToNext();
        }
        return Unit.INSTANCE;
    }
}
