/*
 * Watches pairs whose first element is a change key. When the key is PLAYLIST_TRACKS_CHANGES_ID,
 * it launches a new StateObserver for the ArtistPlaylistViewModel in that model's scope. Pairs
 * with any other key are ignored.
 */
package app.artist.playlist;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import scopes.CollectionThrows;
import app.ui4.ComposeUtilsKt;

public final class PlaylistChangesCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;
    public final ArtistPlaylistViewModel viewModel;

    public PlaylistChangesCollector(ArtistPlaylistViewModel artistPlaylistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = artistPlaylistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming pair is stored in a fresh collector, and invoke runs it at once, returning
        // Unit.
        PlaylistChangesCollector collector = new PlaylistChangesCollector(this.viewModel, continuation);
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaylistChangesCollector collector = (PlaylistChangesCollector) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        if (ComposeUtilsKt.nullSafeEquals(((Pair) this.event).getFirst(), "PLAYLIST_TRACKS_CHANGES_ID")) {
            ArtistPlaylistViewModel artistPlaylistViewModel = this.viewModel;
            // Each matching pair starts a separate coroutine, and nothing here cancels the ones
            // started before.
            CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(artistPlaylistViewModel), null, 0, new StateObserver(artistPlaylistViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
