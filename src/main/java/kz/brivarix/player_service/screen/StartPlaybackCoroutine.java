package kz.brivarix.player_service.screen;

import builders.CollectionThrows;

import app.coroutine2.Continuation;
import app.coroutine3.ArityLambda;
import coroutines.CoroutineScope;

import functions.Function2;

import player.StartPlaybackJob;
import app.player.TrackViewModel;

import unit.UnitResult;

import app.ui4.ComposeUtilsKt;

/**
 * Two-argument coroutine lambda bound to one TrackViewModel.
 */
public final class StartPlaybackCoroutine extends ArityLambda implements Function2 {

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
        // Builds the instance and runs it straight away with a Unit result.
        return ((StartPlaybackCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeUtilsKt.unwrapThrowable(object);
        TrackViewModel trackViewModel = this.playerViewModel;
        // StartPlaybackJob is launched in the view model's scope, not this lambda's scope, and
        // this returns without waiting for it.
        CollectionThrows.launch(ComposeUtilsKt.getViewModelScope(trackViewModel), null, 0,
                new StartPlaybackJob(trackViewModel, null), 3);
        return UnitResult.INSTANCE;
    }
}
