/*
 * Decides for ArtistPlaylistViewModel whether a like event should reload its playlist. Only
 * LikeEvent values count. If skipNextReload is set, the event is consumed and the flag cleared;
 * otherwise a reload happens only when the event's artistId equals the view model's.
 */
package app.artist.playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import events.LikeEvent;
import events.PlaylistEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;

public final class LikeChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;
    public final ArtistPlaylistViewModel viewModel;

    public LikeChangeCollector(ArtistPlaylistViewModel artistPlaylistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = artistPlaylistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LikeChangeCollector likeChangeCollector = new LikeChangeCollector(this.viewModel, continuation);
        likeChangeCollector.event = obj;
        return likeChangeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LikeChangeCollector likeChangeCollector = (LikeChangeCollector) create((PlaylistEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        likeChangeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        PlaylistEvent playlistEvent = (PlaylistEvent) this.event;
        if (playlistEvent instanceof LikeEvent) {
            ArtistPlaylistViewModel artistPlaylistViewModel = this.viewModel;
            // When the flag is set, one like event is consumed without reloading
            if (artistPlaylistViewModel.skipNextReload) {
                // The flag is cleared whatever artist the event names, so an event for another
                // artist can use it up.
                artistPlaylistViewModel.skipNextReload = false;
            } else if (ComposeUtilsKt.nullSafeEquals(((LikeEvent) playlistEvent).artistId, artistPlaylistViewModel.artistId)) {
                this.viewModel.loadPlaylist();
            }
        }
        return Unit.INSTANCE;
    }
}
