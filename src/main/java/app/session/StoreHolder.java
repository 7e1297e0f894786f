/*
 * Wraps one BannerRemoteSource in a public final field that is set once.
 */
package app.session;

import app.remote2.BannerRemoteSource;

public final class StoreHolder {
    public final BannerRemoteSource store;

    public StoreHolder(BannerRemoteSource store) {
        this.store = store;
    }
}
