/*
 * Supplies the title, text, large icon and tap intent of the player notification from the media
 * session. Premium users see the session metadata's title, artist and artwork; others see two
 * fixed strings and no artwork. The icon is loaded asynchronously through Coil and delivered to
 * the manager's callback, while a tap opens the session's activity.
 */
package app.media;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaControllerCompat;

import coil.request.ImageRequest;
import coil.request.ImageRequest.Builder;
import android.support.v4.media.session.MediaControllerCompat;
import com.google.android.exoplayer2.ui.PlayerNotificationManager.MediaDescriptionAdapter;
import com.google.android.exoplayer2.ui.PlayerNotificationManager.BitmapCallback;
import com.google.android.exoplayer2.Player;
import app.textfield.FunctionWrapper;
import app.ui4.ComposeUtilsKt;

import kz.brivarix.music.R;

public final class PlayerNotificationProvider implements MediaDescriptionAdapter {
    public final MusicNotification notification;
    /**
     * Controller on the session token, read for its current metadata and session activity.
     */
    public final MediaControllerCompat sessionHelper;

    public PlayerNotificationProvider(MusicNotification musicNotification, MediaControllerCompat sessionHelper) {
        this.notification = musicNotification;
        this.sessionHelper = sessionHelper;
    }

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        String str;
        ComposeUtilsKt.checkNotNullParameter2(player, "player");
        MusicNotification musicNotification = this.notification;
        if (musicNotification.isPremium) {
            // String.valueOf turns a missing title into the text "null" rather than a null title.
            str = String.valueOf(this.sessionHelper.getMetadata().getString("android.media.metadata.TITLE"));
        } else {
            str = musicNotification.context.getString(R.string.background_play_allowed_for_premium);
            ComposeUtilsKt.checkNotNullMustNotBeNull(str, "context.getString(R.stri…play_allowed_for_premium)");
        }
        return str;
    }

    @Override
    public final CharSequence getCurrentContentText(Player player) {
        String str;
        ComposeUtilsKt.checkNotNullParameter2(player, "player");
        MusicNotification musicNotification = this.notification;
        // Runs the pause callback before the text is chosen, for premium and non-premium users
        // alike.
        musicNotification.onPause.invoke();
        if (musicNotification.isPremium) {
            str = String.valueOf(this.sessionHelper.getMetadata().getString("android.media.metadata.ARTIST"));
        } else {
            str = musicNotification.context.getString(R.string.music_paused);
            ComposeUtilsKt.checkNotNullMustNotBeNull(str, "context.getString(R.string.music_paused)");
        }
        return str;
    }

    @Override
    public final Bitmap getCurrentLargeIcon(Player player, BitmapCallback valueHolder) {
        ComposeUtilsKt.checkNotNullParameter2(player, "player");
        MusicNotification musicNotification = this.notification;
        if (musicNotification.isPremium) {
            Builder imageRequestBuilder = new Builder(musicNotification.context);
            // Artwork URI from the session metadata; the request is built anew on every call, so
            // each call enqueues a new load.
            imageRequestBuilder.data(this.sessionHelper.getMetadata().getString("android.media.metadata.ART_URI"));
            // Asks for a software bitmap rather than a hardware one, and further down for the
            // original image size rather than a scaled one.
            imageRequestBuilder.allowHardware(false);
            // The loaded image reaches the notification through valueHolder, wrapped as the
            // request's target, instead of through the return value.
            imageRequestBuilder.target(new FunctionWrapper(1, valueHolder));
            imageRequestBuilder.placeholder((android.graphics.drawable.Drawable) null);
            imageRequestBuilder.error((android.graphics.drawable.Drawable) null);
            imageRequestBuilder.size(coil.size.Size.ORIGINAL);
            ImageRequest build = imageRequestBuilder.build();
            musicNotification.imageLoader.enqueue(build);
        }
        // Always null: premium artwork arrives later through the callback, and non-premium users
        // get no icon.
        return null;
    }

    @Override
    public final PendingIntent createCurrentContentIntent(Player player) {
        ComposeUtilsKt.checkNotNullParameter2(player, "player");
        return this.sessionHelper.getSessionActivity();
    }
}
