package app.media;

import app.coroutine2.Continuation;
import app.coroutine3.ArityLambda;
import app.function.Function2;
import app.util.Unit;
import app.ui4.ComposeUtilsKt;
import coroutines.CoroutineScope;

/**
 * Coroutine body that retries the last load while the tracker reports playback.
 */
public final class ResumePlaybackCoroutine extends ArityLambda implements Function2 {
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
        // Runs the body once on a fresh copy, ignores its return value and always returns Unit.
        ResumePlaybackCoroutine resumePlaybackCoroutine = (ResumePlaybackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resumePlaybackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine3.ArityLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is unwrapped before any work is done.
        ComposeUtilsKt.unwrapThrowable(obj);
        MusicServerConnection musicServerConnection = this.server;
        Boolean bool = (Boolean) musicServerConnection.tracker.isPlayingFlow.getValue();
        // A null playing state counts as not playing, so no retry happens.
        if (bool != null && bool.booleanValue()) {
            musicServerConnection.retryLastLoad();
        }
        return Unit.INSTANCE;
    }
}
