/*
 * Holds one AppSettings in a public final field that the constructor sets.
 */
package app.core;

import app.chart.AppSettings;

public final class SourceRef {

    public final AppSettings source;

    public SourceRef(AppSettings config) {
        this.source = config;
    }
}
