/*
 * Groups an ApiClient, a LocalDataStore and a ConnectivityMonitor so they can be passed around as
 * one object.
 */
package app.wiring;

import app.playlist.events.ConnectivityMonitor;

import app.chart.ApiClient;

import app.chart.LocalDataStore;

public final class ServiceBundle {

    public final ApiClient core;

    public final LocalDataStore config;

    public final ConnectivityMonitor listener;

    /**
     * Each field is final and set once here; none of the arguments is checked for null.
     */
    public ServiceBundle(ApiClient apiClient, LocalDataStore localDataStore, ConnectivityMonitor connectivityMonitor) {
        this.core = apiClient;
        this.config = localDataStore;
        this.listener = connectivityMonitor;
    }
}
