/*
 * A coroutine body that does nothing: running it only passes the resumption value to
 * unwrapThrowable and returns Unit, and it holds no view model or other state.
 */
package app.player;

import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NoOpEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpEffect(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpEffect(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke builds the instance directly rather than through create, and the scope argument
        // is cast but not used.
        NoOpEffect noOpEffect = new NoOpEffect((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noOpEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        return Unit.INSTANCE;
    }
}
