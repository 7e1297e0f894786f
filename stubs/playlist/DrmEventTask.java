// Stand-in for minified runnables of ExoPlayer's MediaSourceList forwarding listener: DRM keys
// kind 0 loaded, 1 restored, 2 removed, 3 session released, handed to the list's analytics listener.
package playlist;

import android.util.Pair;

import app.dispatch.ResponseRouter;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmEventTask implements Runnable {
    private final ResponseRouter router;
    private final Pair pair;
    private final int kind;

    public DrmEventTask(ResponseRouter router, Pair pair, int kind) {
        this.router = router;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsCollector listener = ((SourceList) router.secondary).eventListener;
        int windowIndex = (Integer) pair.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) pair.second;
        if (kind == 0) {
            listener.onDrmKeysLoaded(windowIndex, periodId);
        } else if (kind == 1) {
            listener.onDrmKeysRestored(windowIndex, periodId);
        } else if (kind == 2) {
            listener.onDrmKeysRemoved(windowIndex, periodId);
        } else {
            listener.onDrmSessionReleased(windowIndex, periodId);
        }
    }
}
