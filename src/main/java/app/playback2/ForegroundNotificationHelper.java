/*
 * Ties MusicService's foreground status to the player notification's lifecycle: a posted
 * notification promotes the service only when ongoing, and a cancelled one removes foreground
 * status and stops the service.
 */
package app.playback2;

import android.app.Notification;
import android.app.Service;

import com.google.android.exoplayer2.ui.PlayerNotificationManager.NotificationListener;

import kz.brivarix.player_service.media.services.MusicService;

/**
 * Keeps the service in the foreground while its media notification is ongoing.
 */
public final class ForegroundNotificationHelper implements NotificationListener {
    public final MusicService musicService;

    public ForegroundNotificationHelper(MusicService musicService) {
        this.musicService = musicService;
    }

    @Override
    public final void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        // A non-ongoing notification is posted without touching foreground status.
        if (ongoing) {
            musicService.startForeground(notificationId, notification);
        }
    }

    @Override
    public final void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // Runs whether or not the user dismissed it; the notification is removed before stopSelf
        // is called.
        musicService.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        musicService.stopSelf();
    }
}
