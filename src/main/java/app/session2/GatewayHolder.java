/*
 * Holds one CacheStore, fixed at construction, which callers reach through gateway.
 */
package app.session2;

import app.chart.CacheStore;

public final class GatewayHolder {
    public final CacheStore gateway;

    public GatewayHolder(CacheStore chartsRepository) {
        this.gateway = chartsRepository;
    }

}
