// Stand-in for minified runnables of ExoPlayer's MediaSourceList forwarding listener: kind 0
// upstream discarded, 1 downstream format changed, handed to the list's analytics listener.
package playlist;

import android.util.Pair;

import app.dispatch.ResponseRouter;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaLoadData;


public final class LoadDataTask implements Runnable {
    private final ResponseRouter router;
    private final Pair pair;
    private final MediaLoadData loadData;
    private final int kind;

    public LoadDataTask(ResponseRouter router, Pair pair, MediaLoadData loadData, int kind) {
        this.router = router;
        this.pair = pair;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsCollector listener = ((SourceList) router.secondary).eventListener;
        int windowIndex = (Integer) pair.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) pair.second;
        if (kind == 0) {
            listener.onUpstreamDiscarded(windowIndex, periodId, loadData);
        } else {
            listener.onDownstreamFormatChanged(windowIndex, periodId, loadData);
        }
    }
}
