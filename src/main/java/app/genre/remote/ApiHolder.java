/*
 * Immutable holder for one Logger2 reference, fixed once in the constructor.
 */
package app.genre.remote;

import app.chart.Logger2;

public final class ApiHolder {
    public final Logger2 api;

    public ApiHolder(Logger2 api) {
        this.api = api;
    }
}
