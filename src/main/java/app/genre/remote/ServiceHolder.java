/*
 * Immutable pair of a Logger2 and an EventDispatcher, both fixed at construction and exposed as
 * public final fields.
 */
package app.genre.remote;

import app.chart.Logger2;
import app.playlist.events.EventDispatcher;

public final class ServiceHolder {
    public final Logger2 api;
    public final EventDispatcher store;

    public ServiceHolder(Logger2 api, EventDispatcher store) {
        this.api = api;
        this.store = store;
    }
}
