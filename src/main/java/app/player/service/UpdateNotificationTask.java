/*
 * Coroutine body that reloads the playlist and asks the player state store to play one of its
 * tracks over a copy of the playlist's track list. The track is the playlist's current one, or the
 * first track if there is no current id; with no playlist or no tracks it does nothing.
 */
package app.player.service;

import kotlin.Unit;

import collections.CollectionUtils2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kz.brivarix.player_service.media.services.MusicService;

import lambdas.CoroutineLambda;

import app.media.MusicServerConnection;
import app.media.Playlist;

import app.model.Track;

import app.ui4.ComposeUtilsKt;

public final class UpdateNotificationTask extends CoroutineLambda implements Function2 {
    public final MusicService service;

    public UpdateNotificationTask(MusicService musicService, Continuation continuation) {
        super(2, continuation);
        this.service = musicService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateNotificationTask(this.service, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((UpdateNotificationTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        int flags = MusicService.sessionFlags;
        MusicService musicService = this.service;
        Playlist playlist = musicService.getPlayerRepository().loadPlaylist();
        if (playlist == null) {
            return Unit.INSTANCE;
        }
        List<Track> list = playlist.tracks;
        Track track = playlist.current;
        String str = track != null ? track.trackId : null;
        // A current track with a null trackId also falls through here, e.g. tracks [T1, T2] with
        // no usable current id pick T1.
        if (str == null) {
            Track track2 = (Track) CollectionUtils2.getOrNull(list, 0);
            if (track2 == null) {
                return Unit.INSTANCE;
            }
            str = track2.trackId;
        }
        // The list is copied into a new ArrayList before being passed on.
        musicService.getPlayerStateStore().playTrack(str, CollectionUtils2.toArrayList((Iterable) list), true, false);
        return Unit.INSTANCE;
    }
}
