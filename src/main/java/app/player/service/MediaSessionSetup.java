/*
 * Coroutine body that builds the service's music notification and connects it to the player. It
 * receives a Boolean, held in playing, which is handed to the new MusicNotification along with the
 * media session token and a ForegroundNotificationHelper for the service. The result is stored on
 * the service and then read back before its notification manager gets the player; a missing
 * session or notification is reported through throwUninitialized.
 */
package app.player.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.q0_2;

import kotlin.Unit;

import com.google.android.exoplayer2.util.Assertions;

import kotlin.coroutines.Continuation;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function2;

import kz.brivarix.player_service.media.services.MusicService;

import lambdas.CoroutineLambda;

import app.media.MusicNotification;

import android.support.v4.media.session.MediaSessionCompat;

import app.playback2.ForegroundNotificationHelper;

import com.google.android.exoplayer2.Player.Listener;
import app.notification.PlayerNotificationManager;

import app.ui4.ComposeUtilsKt;

public final class MediaSessionSetup extends CoroutineLambda implements Function2 {
    public Object playing;
    public final MusicService service;

    public MediaSessionSetup(MusicService musicService, Continuation continuation) {
        super(2, continuation);
        this.service = musicService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaSessionSetup mediaSessionSetup = new MediaSessionSetup(this.service, continuation);
        mediaSessionSetup.playing = obj;
        return mediaSessionSetup;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        MediaSessionSetup mediaSessionSetup = (MediaSessionSetup) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mediaSessionSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        Boolean bool = (Boolean) this.playing;
        // A null argument counts as false.
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        MusicService musicService = this.service;
        MediaSessionCompat mediaSession = musicService.mediaSessionCompat;
        if (mediaSession != null) {
            MediaSessionCompat.Token token = mediaSession.getSessionToken();
            MusicService musicService2 = this.service;
            ForegroundNotificationHelper foregroundNotificationHelper = new ForegroundNotificationHelper(musicService2);
            // This replaces any notification the service already held.
            musicService2.musicNotificationManger = new MusicNotification(musicService2, booleanValue, token, foregroundNotificationHelper, new q0_2(19, musicService2));
            MusicNotification musicNotification = this.service.musicNotificationManger;
            if (musicNotification != null) {
                ExoPlayer player = musicService.getPlayer();
                PlayerNotificationManager controller = musicNotification.notificationManager;
                // Must run on the main thread, and the player's application looper must be the
                // main looper, else ExoPlayer's Assertions throw IllegalStateException or
                // IllegalArgumentException respectively before setPlayer is reached.
                Assertions.checkState(Looper.myLooper() == Looper.getMainLooper());
                ExoPlayer playerImpl = (ExoPlayer) player;
                Looper mainLooper = Looper.getMainLooper();
                Assertions.checkArgument(playerImpl.getApplicationLooper() == mainLooper);
                controller.setPlayer(player);
                return Unit.INSTANCE;
            }
            ComposeUtilsKt.throwUninitialized("musicNotificationManger");
            throw null;
        }
        ComposeUtilsKt.throwUninitialized("mediaSessionCompat");
        throw null;
    }
}
