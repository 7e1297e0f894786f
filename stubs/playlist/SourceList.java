// Stand-in for ExoPlayer's MediaSourceList (package-private there) as its forwarding event
// listener reads it: the playback thread's handler and the analytics listener the events go to.
package playlist;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.HandlerWrapper;

public final class SourceList {
    public final HandlerWrapper eventHandler;
    public final AnalyticsCollector eventListener;

    public SourceList(HandlerWrapper eventHandler, AnalyticsCollector eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }
}
