// Stand-in for ExoPlayer's MediaSessionConnector.PlaybackPreparer as the minifier left it in the
// app: its custom-command callback renamed a (and returning nothing). The prepare callbacks do
// nothing unless the app's class overrides them.
package d7;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

public interface d_2 extends MediaSessionConnector.PlaybackPreparer {
    /** onCommand */
    void a(Player player, String command, Bundle extras);

    @Override
    default boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb) {
        a(player, command, extras);
        return false;
    }

    @Override
    default long getSupportedPrepareActions() {
        return 0;
    }

    @Override
    default void onPrepare(boolean playWhenReady) {
    }

    @Override
    default void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
    }

    @Override
    default void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
    }

    @Override
    default void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
    }
}
