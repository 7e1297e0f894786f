/*
 * Holds an AppSettings and a ChartRepository together in two public final fields that the
 * constructor sets once.
 */
package app.core;

import app.chart.AppSettings;
import app.chart.ChartRepository;

public final class ConfigLookupPair {

    public final AppSettings config;
    public final ChartRepository lookup;

    public ConfigLookupPair(AppSettings config, ChartRepository lookup) {
        this.config = config;
        this.lookup = lookup;
    }
}
