package app.playlist.ui;

import app.coroutine2.Continuation;

import app.coroutine3.ArityLambda;

import app.ui4.ComposeUtilsKt;

import core.MutableResult;
import core.Unit;

import functions.Function2;

/**
 * Handles each track-change result. It updates the delete state when the result concerns the view
 * model's track, and forces FALSE for the all-tracks marker.
 */
public final class TrackDeleteCollector extends ArityLambda implements Function2 {
    public Object result;
    public final PlaylistsViewModel viewModel;

    public TrackDeleteCollector(PlaylistsViewModel playlistsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackDeleteCollector trackDeleteCollector = new TrackDeleteCollector(this.viewModel, continuation);
        trackDeleteCollector.result = obj;
        return trackDeleteCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackDeleteCollector trackDeleteCollector = (TrackDeleteCollector) create((MutableResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackDeleteCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        MutableResult tracksResult = (MutableResult) this.result;
        // Results for any other track id leave the delete state untouched.
        if (ComposeUtilsKt.nullSafeEquals(((PlaylistsViewModel) this.viewModel).currentUser.trackId, tracksResult.trackId)) {
            ((PlaylistsViewModel) this.viewModel).deleteSuccessState.set(tracksResult.value);
        }
        // This check runs second, so the marker id wins even when the first branch has already set
        // a value.
        if (ComposeUtilsKt.nullSafeEquals(tracksResult.trackId, "ALLTRACKS_DELETED_ID")) {
            ((PlaylistsViewModel) this.viewModel).deleteSuccessState.set(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
