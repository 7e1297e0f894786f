/*
 * Bundles a LocalDataStore with a ConnectivityMonitor, both set once at construction; the monitor
 * is exposed under the name store.
 */
package app.session2;

import app.chart.LocalDataStore;
import app.playlist.events.ConnectivityMonitor;

public final class RepositoryHolder {
    public final LocalDataStore repository;
    public final ConnectivityMonitor store;

    public RepositoryHolder(LocalDataStore repository, ConnectivityMonitor persistentConfig) {
        this.repository = repository;
        this.store = persistentConfig;
    }

}
