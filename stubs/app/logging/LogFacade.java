package app.logging;

import android.util.Log;

/**
 * Stand-in for Timber's debug logging (not served here): writes the message to logcat under the
 * tag set by Logger.tag, or "Hitter" when none was set.
 */
public final class LogFacade {
    private LogFacade() {
    }

    public static void d(String message) {
        String tag = Logger.nextTag.get();
        Logger.nextTag.remove();
        Log.d(tag != null ? tag : "Hitter", message);
    }
}
