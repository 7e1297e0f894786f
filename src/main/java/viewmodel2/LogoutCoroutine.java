/*
 * Coroutine step run for each event from the navigation view model's event bus.
 * NavigationViewModel registers one instance through FlowUtils.onEach. For each event, invoke
 * creates a fresh copy that holds the event in result and runs invokeSuspend at once. Only a
 * LogoutEvent acts: it invalidates the view model's navigator paging source, if one is set, and
 * every other event is ignored.
 */
package viewmodel2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import events.LogoutEvent;
import events.PlaylistEvent;
import kotlin.jvm.functions.Function2;
import androidx.paging.PagingSource;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;

public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final NavigationViewModel viewModel;

    public LogoutCoroutine(NavigationViewModel navigationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = navigationViewModel;
    }

    @Override // app.coroutine3.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        LogoutCoroutine logoutCoroutine = new LogoutCoroutine(this.viewModel, continuation);
        logoutCoroutine.result = obj;
        return logoutCoroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per event keeps each event's result separate from the registered
        // instance.
        LogoutCoroutine logoutCoroutine = (LogoutCoroutine) create((PlaylistEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine3.ArityLambda
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        if (((PlaylistEvent) this.result) instanceof LogoutEvent) {
            PagingSource sessionCloser = this.viewModel.navigator;
            // navigator starts null, and while it is null a logout changes nothing.
            if (sessionCloser != null) {
                sessionCloser.invalidate();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
