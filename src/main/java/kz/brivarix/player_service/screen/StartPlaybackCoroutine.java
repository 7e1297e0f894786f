/*
 * Suspend lambda that, when run, launches a StartPlaybackJob for its TrackViewModel in that view
 * model's scope and then completes with Unit, without waiting for the job. The new coroutine lives
 * in the view model's scope rather than the caller's. Each start goes through invoke, which uses
 * create to bind a fresh copy to the new continuation and then runs invokeSuspend.
 */
package kz.brivarix.player_service.screen;

import builders.CollectionThrows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import player.StartPlaybackJob;
import app.player.TrackViewModel;

import kotlin.Unit;

import app.ui4.ComposeUtilsKt;

public final class StartPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TrackViewModel playerViewModel;

    public StartPlaybackCoroutine(TrackViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.playerViewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackViewModel trackViewModel = this.playerViewModel;
        return new StartPlaybackCoroutine(trackViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope and continuation are cast before create, and Unit is passed as the first
        // resume value.
        return ((StartPlaybackCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeUtilsKt.unwrapThrowable(object);
        TrackViewModel trackViewModel = this.playerViewModel;
        CollectionThrows.launch(ComposeUtilsKt.getViewModelScope(trackViewModel), null, 0,
                new StartPlaybackJob(trackViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
