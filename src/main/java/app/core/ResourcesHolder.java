/*
 * Holds an AppSettings and an Android Resources instance together in two public final fields that
 * the constructor sets once.
 */
package app.core;

import android.content.res.Resources;

import app.chart.AppSettings;

public final class ResourcesHolder {

    public final AppSettings config;
    public final Resources resources;

    public ResourcesHolder(AppSettings config, Resources resources) {
        this.config = config;
        this.resources = resources;
    }
}
