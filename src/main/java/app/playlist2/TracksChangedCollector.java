/*
 * Bridges track-change notifications to the playlist view model. PlaylistViewModel.onTracks hands
 * each change here, and a matching tag launches RefreshCoroutine in the view model scope.
 */
package app.playlist2;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tasks.CollectionThrows;
import app.ui4.ComposeUtilsKt;

/**
 * Starts a playlist refresh when a Pair arrives tagged with the tracks-changed id. Other
 * tags are ignored.
 */
public final class TracksChangedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PlaylistViewModel viewModel;

    public TracksChangedCollector(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TracksChangedCollector tracksChangedCollector = new TracksChangedCollector(this.viewModel, continuation);
        tracksChangedCollector.result = obj;
        return tracksChangedCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // A value that is not a Pair fails here with ClassCastException.
        TracksChangedCollector tracksChangedCollector = (TracksChangedCollector) create((Pair) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs with Unit right away and invoke returns Unit, so onTracks finishes
        // the check before it returns.
        tracksChangedCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        // Only the Pair's first component is compared; the second is never read.
        if (ComposeUtilsKt.nullSafeEquals(((Pair) this.result).getFirst(), "PLAYLIST_TRACKS_CHANGES_ID")) {
            PlaylistViewModel playlistViewModel = this.viewModel;
            playlistViewModel.getClass();
            // Each matching change launches a new RefreshCoroutine; earlier ones are not
            // cancelled, so rapid changes can run several at once.
            CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(playlistViewModel), null, 0, new RefreshCoroutine(playlistViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
