package app.media;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionWrapper;

import app.image.ImageRequest;
import app.image.ImageRequestBuilder;
import app.input.SessionHelper;
import app.notification.DescriptionAdapter;
import app.pager.ValueHolder;
import app.player.Player;
import app.textfield.FunctionWrapper;
import app.ui4.ComposeUtilsKt;

import kz.brivarix.music.R;

/**
 * Supplies the notification's title, text, large icon and tap intent. Non-premium users see fixed
 * upsell strings instead of track metadata.
 */
public final class PlayerNotificationProvider implements DescriptionAdapter {
    public final MusicNotification notification;
    public final SessionHelper sessionHelper;

    public PlayerNotificationProvider(MusicNotification musicNotification, SessionHelper sessionHelper) {
        this.notification = musicNotification;
        this.sessionHelper = sessionHelper;
    }

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        String str;
        ComposeUtilsKt.checkNotNullParameter2(player, "player");
        MusicNotification musicNotification = this.notification;
        if (musicNotification.isPremium) {
            // String.valueOf turns a null title into the text "null" rather than failing.
            str = String.valueOf(((MediaSessionWrapper) this.sessionHelper.session).getPlaybackInfo().getMetadata().title);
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
        // onPause runs on every call, before the premium check, so premium notifications trigger
        // it too.
        musicNotification.onPause.invoke();
        if (musicNotification.isPremium) {
            // A null artist shows as "null", as with the title.
            str = String.valueOf(((MediaSessionWrapper) this.sessionHelper.session).getPlaybackInfo().getMetadata().artist);
        } else {
            str = musicNotification.context.getString(R.string.music_paused);
            ComposeUtilsKt.checkNotNullMustNotBeNull(str, "context.getString(R.string.music_paused)");
        }
        return str;
    }

    @Override
    public final Bitmap getCurrentLargeIcon(Player player, ValueHolder valueHolder) {
        ComposeUtilsKt.checkNotNullParameter2(player, "player");
        MusicNotification musicNotification = this.notification;
        // The artwork request is only queued here, and its target wraps valueHolder. This method
        // always returns null, including for premium users.
        if (musicNotification.isPremium) {
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(musicNotification.context);
            imageRequestBuilder.data = ((MediaSessionWrapper) this.sessionHelper.session).getPlaybackInfo().getMetadata().artworkUrl;
            imageRequestBuilder.allowHardware = Boolean.FALSE;
            imageRequestBuilder.target = new FunctionWrapper(1, valueHolder);
            imageRequestBuilder.placeholder = null;
            imageRequestBuilder.error = null;
            imageRequestBuilder.sizeMode = 0;
            ImageRequest build = imageRequestBuilder.build();
            musicNotification.imageLoader.enqueue(build);
        }
        return null;
    }

    @Override
    public final PendingIntent createCurrentContentIntent(Player player) {
        ComposeUtilsKt.checkNotNullParameter2(player, "player");
        // The tap intent comes from the media session for every user, premium or not.
        return ((MediaSessionWrapper) this.sessionHelper.session).createContentIntent();
    }
}
