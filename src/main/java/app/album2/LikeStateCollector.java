/*
 * Handles each PlaylistEvent from the stream AlbumViewModel subscribes to, and reloads the album
 * when an AlbumUpdatedEvent carries the view model's album id. create copies the event into a
 * fresh instance for each emission, and invokeSuspend acts on it without suspending.
 */
package app.album2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import events.AlbumUpdatedEvent;
import events.PlaylistEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;

public final class LikeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event for this invocation, set by create.
     */
    public Object value;
    public final AlbumViewModel viewModel;

    public LikeStateCollector(AlbumViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LikeStateCollector collector = new LikeStateCollector(viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((LikeStateCollector) create((PlaylistEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        PlaylistEvent event = (PlaylistEvent) this.value;
        // Events of any other type are ignored.
        if (event instanceof AlbumUpdatedEvent) {
            AlbumViewModel albumViewModel = this.viewModel;
            // A set flag swallows exactly one update event
            if (albumViewModel.skipNextReload) {
                // The flag is cleared by any AlbumUpdatedEvent, whatever album id it carries.
                albumViewModel.skipNextReload = false;
            } else if (ComposeUtilsKt.nullSafeEquals(((AlbumUpdatedEvent) event).albumId, albumViewModel.albumId)) {
                albumViewModel.loadAlbum();
            }
        }
        return Unit.INSTANCE;
    }
}
