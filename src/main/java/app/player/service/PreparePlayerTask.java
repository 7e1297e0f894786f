/*
 * Coroutine body that loads the repository queue into the player and starts playback at a chosen
 * item. It records the given metadata as the service's current metadata, logs it as a track, and
 * finds its position in the repository's track list. That position is applied to the queue, so the
 * tracks list and the queue must be in the same order.
 */
package app.player.service;

import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kz.brivarix.player_service.media.services.MusicService;

import lambdas.CoroutineLambda;

import app.notification.ContextMenuSheet;

import app.ui4.ComposeUtilsKt;

public final class PreparePlayerTask extends CoroutineLambda implements Function2 {
    public final MusicService service;
    public final MediaMetadataCompat metadata;

    public PreparePlayerTask(MusicService musicService, MediaMetadataCompat mediaMetadataCompat, Continuation continuation) {
        super(2, continuation);
        this.service = musicService;
        this.metadata = mediaMetadataCompat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreparePlayerTask(this.service, this.metadata, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((PreparePlayerTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        MusicService musicService = this.service;
        MediaMetadataCompat mediaMetadataCompat = this.metadata;
        musicService.currentMetadata = mediaMetadataCompat;
        List<MediaMetadataCompat> list = musicService.getPlayerRepository().tracks;
        Log.d("****preparePlayer", String.valueOf(mediaMetadataCompat != null ? ContextMenuSheet.toTrack(mediaMetadataCompat) : null));
        int index;
        // No metadata means index 0; otherwise indexOf gives its position, e.g. B in [A, B, C]
        // gives 1, and a missing entry gives -1, which is passed on unchanged.
        if (musicService.currentMetadata == null) {
            index = 0;
        } else {
            index = list.indexOf(mediaMetadataCompat);
        }
        ExoPlayer player = musicService.getPlayer();
        ArrayList queue = musicService.getPlayerRepository().getQueue();
        BasePlayer basePlayer = (BasePlayer) player;
        basePlayer.getClass();
        ExoPlayer playerImpl = (ExoPlayer) basePlayer;
        // The items replace the playlist with position reset, then the player prepares, seeks to
        // the index at 0 ms, and only then starts playing.
        playerImpl.setMediaItems(queue, true);
        ((ExoPlayer) basePlayer).prepare();
        basePlayer.seekTo(index, 0L);
        ((ExoPlayer) player).setPlayWhenReady(true);
        return Unit.INSTANCE;
    }
}
