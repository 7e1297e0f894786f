// Stand-in for minified runnables of ExoPlayer's MediaSourceList forwarding listener: kind 0 load
// started, 1 completed, 2 canceled, handed to the list's analytics listener.
package playlist;

import android.util.Pair;

import app.dispatch.ResponseRouter;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;


public final class LoadEventTask implements Runnable {
    private final ResponseRouter router;
    private final Pair pair;
    private final LoadEventInfo loadInfo;
    private final MediaLoadData loadData;
    private final int kind;

    public LoadEventTask(ResponseRouter router, Pair pair, LoadEventInfo loadInfo, MediaLoadData loadData, int kind) {
        this.router = router;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsCollector listener = ((SourceList) router.secondary).eventListener;
        int windowIndex = (Integer) pair.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) pair.second;
        if (kind == 0) {
            listener.onLoadStarted(windowIndex, periodId, loadInfo, loadData);
        } else if (kind == 1) {
            listener.onLoadCompleted(windowIndex, periodId, loadInfo, loadData);
        } else {
            listener.onLoadCanceled(windowIndex, periodId, loadInfo, loadData);
        }
    }
}
