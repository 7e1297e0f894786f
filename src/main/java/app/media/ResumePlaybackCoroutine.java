/*
 * Checks once whether the connection's tracker currently reports a network connection, and if it
 * does, has the MusicServerConnection retry its pending queue. The body never suspends, so invoke
 * runs it to the end in one call.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui4.ComposeUtilsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that retries the last load while the network monitor reports a connection.
 */
public final class ResumePlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicServerConnection server;

    public ResumePlaybackCoroutine(MusicServerConnection musicServerConnection, Continuation continuation) {
        super(2, continuation);
        this.server = musicServerConnection;
    }

    @Override // app.coroutine3.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumePlaybackCoroutine(this.server, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create gives a copy tied to the given continuation, and the copy runs the body with Unit
        // as its resume value.
        ResumePlaybackCoroutine resumePlaybackCoroutine = (ResumePlaybackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resumePlaybackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine3.ArityLambda
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        MusicServerConnection musicServerConnection = this.server;
        // Reads the state flow's current value rather than collecting it, so only the state at
        // this moment counts; a null value is treated as no connection.
        Boolean bool = (Boolean) musicServerConnection.tracker.getConnectionState().getValue();
        if (bool != null && bool.booleanValue()) {
            musicServerConnection.retryPendingQueue();
        }
        return Unit.INSTANCE;
    }
}
