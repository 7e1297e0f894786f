/*
 * Receives Pair values. When the first element is "PLAYLIST_TRACKS_CHANGES_ID", it launches a new
 * PlaylistStateLoader coroutine in the AlbumViewModel's scope; other pairs are ignored.
 */
package app.album2;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tasks.CollectionThrows;
import app.ui4.ComposeUtilsKt;

public final class PlaylistChangesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Pair for this invocation, set by create.
     */
    public Object value;
    public final AlbumViewModel viewModel;

    public PlaylistChangesCollector(AlbumViewModel albumViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = albumViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlaylistChangesCollector collector = new PlaylistChangesCollector(this.viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object change, Object continuation) {
        return ((PlaylistChangesCollector) create((Pair) change, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        // Only the first element is compared; the second is never read.
        if (ComposeUtilsKt.nullSafeEquals(((Pair) this.value).getFirst(), "PLAYLIST_TRACKS_CHANGES_ID")) {
            // launch returns at once without waiting, so each matching pair starts another loader
            // running alongside any earlier ones.
            CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this.viewModel), null, 0, new PlaylistStateLoader(this.viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
