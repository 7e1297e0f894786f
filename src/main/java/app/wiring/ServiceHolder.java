/*
 * Wraps one ApiClient in a final field set once at construction.
 */
package app.wiring;

import app.chart.ApiClient;

public final class ServiceHolder {

    public final ApiClient service;

    public ServiceHolder(ApiClient apiClient) {
        this.service = apiClient;
    }
}
