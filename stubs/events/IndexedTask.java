// Stand-in for a minified ExoPlayer runnable (R8 merged several under one class, picked by kind):
// kind 2 tells the MediaSourceList's analytics listener that a DRM session was acquired in a state.
package events;

import android.util.Pair;

import app.dispatch.ResponseRouter;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import playlist.SourceList;

public final class IndexedTask implements Runnable {
    private final ResponseRouter router;
    private final Pair pair;
    private final int state;
    private final int kind;

    public IndexedTask(ResponseRouter router, Pair pair, int state, int kind) {
        this.router = router;
        this.pair = pair;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsCollector listener = ((SourceList) router.secondary).eventListener;
        int windowIndex = (Integer) pair.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) pair.second;
        listener.onDrmSessionAcquired(windowIndex, periodId, state);
    }
}
