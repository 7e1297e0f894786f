/*
 * Per-item handler for the dispatcher's event flow in LanguageViewModel: create copies each
 * PlaylistEvent into a fresh instance, and invoke runs the body at once. The body casts the event
 * and returns Unit.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import events.PlaylistEvent;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settings;
    public final LanguageViewModel viewModel;

    public SettingsCollector(LanguageViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SettingsCollector created = new SettingsCollector(viewModel, completion);
        created.settings = value;
        return created;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // An item that is not a PlaylistEvent fails this cast with ClassCastException before the
        // body runs.
        SettingsCollector created = (SettingsCollector) create((PlaylistEvent) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        // The result of invokeSuspend is dropped; callers always get Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        PlaylistEvent event = (PlaylistEvent) settings;
        return Unit.INSTANCE;
    }
}
