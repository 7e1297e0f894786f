// Stand-in for a minified ExoPlayer logging holder: error() is ExoPlayer's Log.e.
package helpers;

import com.google.android.exoplayer2.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
