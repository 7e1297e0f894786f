/*
 * Wraps an AppSettings instance in a final field set once.
 */
package app.core;

import app.chart.AppSettings;

public final class SourceHolder {
    public final AppSettings source;

    public SourceHolder(AppSettings settings) {
        this.source = settings;
    }
}
