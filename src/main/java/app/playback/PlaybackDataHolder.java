/*
 * Holds a DetailsApi data source for other code; it has no behaviour of its own.
 */
package app.playback;

import app.remote2.DetailsApi;

public final class PlaybackDataHolder {
    public final DetailsApi dataSource;

    public PlaybackDataHolder(DetailsApi dataSource) {
        this.dataSource = dataSource;
    }
}
