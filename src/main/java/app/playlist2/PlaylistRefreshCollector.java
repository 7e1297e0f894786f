/*
 * Reacts to playlist events from the shared event bus on behalf of PlaylistViewModel. Only
 * PlaylistRefreshEvent is handled. If the view model's skipNextUpdate flag is set, the event is
 * consumed by clearing it. Otherwise, when the event's playlistId equals the view model's, the
 * playlist is reloaded and the current track paging source is invalidated so the track list
 * reloads too.
 */
package app.playlist2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import events.PlaylistEvent;
import events.PlaylistRefreshEvent;
import kotlin.jvm.functions.Function2;
import androidx.paging.PagingSource;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;

public final class PlaylistRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PlaylistViewModel viewModel;

    public PlaylistRefreshCollector(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistRefreshCollector playlistRefreshCollector = new PlaylistRefreshCollector(this.viewModel, continuation);
        playlistRefreshCollector.result = obj;
        return playlistRefreshCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        PlaylistRefreshCollector playlistRefreshCollector = (PlaylistRefreshCollector) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        playlistRefreshCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        PlaylistEvent playlistEvent = (PlaylistEvent) this.result;
        if (playlistEvent instanceof PlaylistRefreshEvent) {
            PlaylistViewModel playlistViewModel = this.viewModel;
            // The flag absorbs exactly one event, whatever its playlistId, and is reset so the
            // next event is handled normally.
            if (playlistViewModel.skipNextUpdate) {
                playlistViewModel.skipNextUpdate = false;
            } else if (ComposeUtilsKt.nullSafeEquals(((PlaylistRefreshEvent) playlistEvent).playlistId, playlistViewModel.playlistId)) {
                playlistViewModel.loadPlaylist();
                // When lastPlaylist is null, only the playlist details are reloaded.
                PagingSource pageSource = playlistViewModel.lastPlaylist;
                if (pageSource != null) {
                    pageSource.invalidate();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
