// Stand-in for a minified runnable of ExoPlayer's MediaSourceList forwarding listener (kind 0): a
// load error, handed to the list's analytics listener.
package playlist;

import android.util.Pair;

import app.dispatch.ResponseRouter;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.IOException;


public final class LoadErrorTask implements Runnable {
    private final ResponseRouter router;
    private final Pair pair;
    private final LoadEventInfo loadInfo;
    private final MediaLoadData loadData;
    private final IOException error;
    private final boolean wasCanceled;
    private final int kind;

    public LoadErrorTask(ResponseRouter router, Pair pair, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled, int kind) {
        this.router = router;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsCollector listener = ((SourceList) router.secondary).eventListener;
        int windowIndex = (Integer) pair.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) pair.second;
        listener.onLoadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled);
    }
}
