/*
 * Turns (trackId, value) pairs about deletions into the view model's deleteSuccessState. A pair
 * for the view model's own track stores its second value, a pair whose first value is
 * ALLTRACKS_DELETED_ID stores false, and any other pair changes nothing. As with the other
 * collectors, invoke creates a fresh instance for each pair and runs it through without
 * suspending.
 */
package app.playlist.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui4.ComposeUtilsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TrackDeleteCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PlaylistsViewModel viewModel;

    public TrackDeleteCollector(PlaylistsViewModel playlistsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistsViewModel;
    }

    /** The form Kotlin hands it to collect in. */
    public TrackDeleteCollector(PlaylistsViewModel playlistsViewModel) {
        this(playlistsViewModel, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackDeleteCollector trackDeleteCollector = new TrackDeleteCollector(this.viewModel, continuation);
        trackDeleteCollector.result = obj;
        return trackDeleteCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a Pair fails this cast. getSecond is stored as it is, so
        // deleteSuccessState may hold any type.
        TrackDeleteCollector trackDeleteCollector = (TrackDeleteCollector) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackDeleteCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        Pair tracksResult = (Pair) this.result;
        if (ComposeUtilsKt.nullSafeEquals(((PlaylistsViewModel) this.viewModel).currentUser.trackId, tracksResult.getFirst())) {
            ((PlaylistsViewModel) this.viewModel).deleteSuccessState.setValue(tracksResult.getSecond());
        }
        // This check runs after the own-track case, so when both match, false is what remains;
        // Pair(ALLTRACKS_DELETED_ID, true) still leaves false.
        if (ComposeUtilsKt.nullSafeEquals(tracksResult.getFirst(), "ALLTRACKS_DELETED_ID")) {
            ((PlaylistsViewModel) this.viewModel).deleteSuccessState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
