/*
 * Wraps one Analytics object in a final field set by the constructor.
 */
package app.hitter.remote;

import app.chart.Analytics;

public final class SourceHolder {
    public final Analytics primary;

    public SourceHolder(Analytics primary) {
        this.primary = primary;
    }
}
