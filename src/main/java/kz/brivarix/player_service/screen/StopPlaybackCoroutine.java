/*
 * Suspend lambda that calls stopPlayback(false) on its PlayerViewModel and completes with Unit. It
 * does not suspend, so the stop happens within the call. Each start goes through invoke, which
 * builds a fresh instance bound to the new continuation. All instances share the one view model.
 */
package kz.brivarix.player_service.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.player.PlayerViewModel;

import kotlin.Unit;

import app.ui4.ComposeUtilsKt;

public final class StopPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerViewModel playerController;

    public StopPlaybackCoroutine(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.playerController = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerViewModel playerViewModel = this.playerController;
        StopPlaybackCoroutine stopPlaybackCoroutine =
            new StopPlaybackCoroutine(playerViewModel, continuation);
        return stopPlaybackCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopPlaybackCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeUtilsKt.unwrapThrowable(object);
        // Runs directly in the coroutine, so stopping has happened by the time this returns.
        this.playerController.stopPlayback(false);
        return Unit.INSTANCE;
    }
}
