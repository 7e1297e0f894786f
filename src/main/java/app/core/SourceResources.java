/*
 * Keeps the AppSettings passed at construction in a final field.
 */
package app.core;

import android.content.res.Resources;
import app.chart.AppSettings;

public final class SourceResources {
    public final AppSettings source;

    public SourceResources(AppSettings source, Resources resources) {
        this.source = source;
    }
}
