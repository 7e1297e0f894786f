/*
 * Builds the player notification for MusicService and fixes, once at construction, which playback
 * actions it offers. A controller on the given session token feeds PlayerNotificationProvider,
 * which reads isPremium, context, imageLoader and onPause from this object to fill the
 * notification. The "music" channel is created before the PlayerNotificationManager that posts on
 * it is built. For premium users, previous and next actions are turned on outside the compact view
 * and the session token is attached. Otherwise every action flag is turned off and no token is
 * set.
 */
package app.media;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function0;
import coil.ImageLoader;
import android.support.v4.media.session.MediaControllerCompat;
import app.notification.PlayerNotificationManager;
import app.playback2.ForegroundNotificationHelper;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ComposeUtilsKt;

import kz.brivarix.music.R;
import kz.brivarix.player_service.media.services.MusicService;

import app.player.compose.ScreenComposables;

public final class MusicNotification {
    public final Context context;
    public final ImageLoader imageLoader;
    /**
     * Read by PlayerNotificationProvider to choose between the session's metadata and fixed
     * premium-only texts.
     */
    public final boolean isPremium;
    public final PlayerNotificationManager notificationManager;
    /**
     * Invoked by PlayerNotificationProvider each time the notification asks for its content text,
     * whatever isPremium is.
     */
    public final Function0 onPause;

    public MusicNotification(MusicService musicService, boolean z, MediaSessionCompat.Token mediaSessionCompat$Token, ForegroundNotificationHelper foregroundNotificationHelper, Function0 switchLambda) {
        ComposeUtilsKt.checkNotNullParameter2(musicService, "context");
        this.context = musicService;
        this.isPremium = z;
        this.onPause = switchLambda;
        // Coil's image loader for this context, used to fetch the large icon.
        this.imageLoader = coil.Coil.imageLoader(musicService);
        // Separate controller on the same session token, used by the provider to read metadata and
        // the session activity.
        MediaControllerCompat sessionHelper = new MediaControllerCompat(musicService, mediaSessionCompat$Token);
        PlayerNotificationProvider playerNotificationProvider = new PlayerNotificationProvider(this, sessionHelper);
        ScreenComposables.createNotificationChannel(musicService, "music", R.string.player_notification_channel, R.string.player_notification_channel_description, 2);
        // Notification id 1 on the "music" channel, fed by the provider and the foreground helper.
        PlayerNotificationManager playerNotificationManager = new PlayerNotificationManager(musicService, "music", 1, playerNotificationProvider, foregroundNotificationHelper, R.drawable.ic_music, R.drawable.exo_notification_play, R.drawable.exo_notification_pause, R.drawable.exo_notification_stop, R.drawable.icon_rewind_42px, R.drawable.icon_fast_forward_42px, R.drawable.exo_notification_previous, R.drawable.exo_notification_next);
        // Premium users get previous/next actions and the media session; everyone else gets no playback actions.
        if (z) {
            // Each flag is written, and the manager invalidated, only when the value actually
            // changes, so an unchanged setting causes no redraw.
            if (!playerNotificationManager.usePreviousAction) {
                playerNotificationManager.usePreviousAction = true;
                // Previous and next are enabled only in the expanded view, never in the compact
                // one.
                playerNotificationManager.usePreviousActionInCompactView = false;
                playerNotificationManager.invalidate();
            }
            if (!playerNotificationManager.useNextAction) {
                playerNotificationManager.useNextAction = true;
                playerNotificationManager.useNextActionInCompactView = false;
                playerNotificationManager.invalidate();
            }
            // Attaching the token links the notification to the media session; non-premium
            // notifications get no token.
            if (!Intrinsics.areEqual(playerNotificationManager.mediaSessionToken, mediaSessionCompat$Token)) {
                playerNotificationManager.mediaSessionToken = mediaSessionCompat$Token;
                playerNotificationManager.invalidate();
            }
        } else {
            // Both the expanded and compact view flags are cleared, leaving a notification with no
            // playback buttons.
            if (playerNotificationManager.useStopAction) {
                playerNotificationManager.useStopAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.usePlayAction) {
                playerNotificationManager.usePlayAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.usePauseAction) {
                playerNotificationManager.usePauseAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.useFastForwardAction) {
                playerNotificationManager.useFastForwardAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.useRewindAction) {
                playerNotificationManager.useRewindAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.usePreviousActionInCompactView) {
                playerNotificationManager.usePreviousActionInCompactView = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.useNextActionInCompactView) {
                playerNotificationManager.useNextActionInCompactView = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.usePreviousAction) {
                playerNotificationManager.usePreviousAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.useNextAction) {
                playerNotificationManager.useNextAction = false;
                playerNotificationManager.invalidate();
            }
        }
        this.notificationManager = playerNotificationManager;
    }
}
