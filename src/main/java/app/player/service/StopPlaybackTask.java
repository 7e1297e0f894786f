/*
 * Coroutine body that stops playback in two places and then reloads the playlist. The player is
 * stopped directly, then the session's transport controls are told to stop when the state store
 * has them; the loadPlaylist result is not used.
 */
package app.player.service;

import android.support.v4.media.session.MediaControllerCompat.TransportControls;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function2;

import kz.brivarix.player_service.media.services.MusicService;

import lambdas.CoroutineLambda;

import app.media.MusicServerConnection;

import app.ui4.ComposeUtilsKt;

public final class StopPlaybackTask extends CoroutineLambda implements Function2 {
    public final MusicService service;

    public StopPlaybackTask(MusicService musicService, Continuation continuation) {
        super(2, continuation);
        this.service = musicService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopPlaybackTask(this.service, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        StopPlaybackTask stopPlaybackTask = (StopPlaybackTask) create(obj, (Continuation) continuation);
        Unit unit2 = Unit.INSTANCE;
        stopPlaybackTask.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        int flags = MusicService.sessionFlags;
        MusicService musicService = this.service;
        ((ExoPlayer) musicService.getPlayer()).stop();
        TransportControls transportControls = musicService.getPlayerStateStore().getTransportControls();
        // Transport controls can be null, in which case only the player stop applies.
        if (transportControls != null) {
            transportControls.stop();
        }
        musicService.getPlayerRepository().loadPlaylist();
        return Unit.INSTANCE;
    }
}
