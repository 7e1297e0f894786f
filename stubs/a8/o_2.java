// Stand-in for ExoPlayer's DownloadService as the minifier left it in the app: built with no
// foreground notification (the app's service has none of its own id).
package a8;

import com.google.android.exoplayer2.offline.DownloadService;

public abstract class o_2 extends DownloadService {
    public o_2() {
        super(FOREGROUND_NOTIFICATION_ID_NONE);
    }
}
