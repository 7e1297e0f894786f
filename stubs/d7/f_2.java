// Stand-in for ExoPlayer's TimelineQueueNavigator as the minifier left it in the app: its
// getMediaDescription renamed b.
package d7;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

public abstract class f_2 extends TimelineQueueNavigator {
    public f_2(MediaSessionCompat mediaSession) {
        super(mediaSession);
    }

    /** getMediaDescription */
    public abstract MediaDescriptionCompat b(Player player, int windowIndex);

    @Override
    public final MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        return b(player, windowIndex);
    }
}
