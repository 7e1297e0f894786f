/*
 * Pairs an Analytics object with an EventDispatcher in two final fields, set once by the
 * constructor.
 */
package app.hitter.remote;

import app.chart.Analytics;
import app.playlist.events.EventDispatcher;

public final class DataBundle {
    public final Analytics primary;
    public final EventDispatcher secondary;

    public DataBundle(Analytics primary, EventDispatcher secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
