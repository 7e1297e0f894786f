package app.playback2;

import com.google.android.exoplayer2.ui.PlayerNotificationManager.NotificationListener;

import kz.brivarix.player_service.media.services.MusicService;

/**
 * Declares no methods of its own; it only keeps the service reference.
 */
public final class ForegroundNotificationHelper implements NotificationListener {
    public final MusicService musicService;

    public ForegroundNotificationHelper(MusicService musicService) {
        this.musicService = musicService;
    }
}
