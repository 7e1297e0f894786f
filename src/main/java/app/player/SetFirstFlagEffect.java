/*
 * Replaces the first flag of the view model's PlaylistFlags state flow with a received Boolean and
 * keeps the second flag. It builds a new PlaylistFlags rather than changing the current one. The
 * Boolean enters through create, which stores it in value.
 */
package app.player;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.playlist.events.PlaylistFlags;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFirstFlagEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final PlayerViewModel viewModel;

    public SetFirstFlagEffect(final PlayerViewModel viewModel, final Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final SetFirstFlagEffect setFirstFlagEffect = new SetFirstFlagEffect(this.viewModel, continuation);
        setFirstFlagEffect.value = value;
        return setFirstFlagEffect;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetFirstFlagEffect)this.create((Boolean)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ComposeUtilsKt.unwrapThrowable($result);
        final Boolean b = (Boolean)this.value;
        final MutableStateFlow flags = this.viewModel.flags;
        final PlaylistFlags playlistFlags = (PlaylistFlags)flags.getValue();
        // A null Boolean counts as false. For example, a null input with current flags (true,
        // true) yields (false, true).
        final boolean booleanValue = b != null ? b.booleanValue() : false;
        playlistFlags.getClass();
        // second is carried over from the value read just above, so this write changes only the
        // first flag.
        flags.setValue(new PlaylistFlags(booleanValue, playlistFlags.second));
        return Unit.INSTANCE;
    }
}
