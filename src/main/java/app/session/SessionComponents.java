/*
 * Immutable bundle of a LocalDataStore, a ConnectivityMonitor and an EventDispatcher, each stored
 * as given in a public final field so they travel together as one value.
 */
package app.session;

import app.chart.LocalDataStore;
import app.playlist.events.ConnectivityMonitor;
import app.playlist.events.EventDispatcher;

public final class SessionComponents {
    public final LocalDataStore dataSource;
    public final ConnectivityMonitor remoteSource;
    public final EventDispatcher localSource;

    public SessionComponents(LocalDataStore dataSource, ConnectivityMonitor remoteSource, EventDispatcher localSource) {
        this.dataSource = dataSource;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }
}
