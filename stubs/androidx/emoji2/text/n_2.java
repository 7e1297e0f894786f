// Stand-in for a minified ExoPlayer runnable that the minifier placed in emoji2's package (R8 merged
// several under one class, picked by kind): kind 2 tells the MediaSourceList's analytics listener of a
// DRM session manager error.
package androidx.emoji2.text;

import android.util.Pair;

import app.dispatch.ResponseRouter;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import playlist.SourceList;

public final class n_2 implements Runnable {
    private final ResponseRouter router;
    private final Pair pair;
    private final Exception error;
    private final int kind;

    public n_2(ResponseRouter router, Pair pair, Exception error, int kind) {
        this.router = router;
        this.pair = pair;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsCollector listener = ((SourceList) router.secondary).eventListener;
        int windowIndex = (Integer) pair.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) pair.second;
        listener.onDrmSessionManagerError(windowIndex, periodId, error);
    }
}
