/*
 * Groups the API client, connectivity monitor, track downloader and player stopper that are handed
 * over together, each fixed at construction.
 */
package app.session2;

import app.chart.ApiClient;
import app.download.PlayerStopper;
import app.download.TrackDownloaderImpl;
import app.playlist.events.ConnectivityMonitor;

public final class SessionDependencies {
    public final ApiClient client;
    public final TrackDownloaderImpl timer;
    public final PlayerStopper policy;
    public final ConnectivityMonitor store;

    /**
     * The parameter order differs from the field order: the monitor comes second and the
     * downloader third.
     */
    public SessionDependencies(ApiClient apiClient, ConnectivityMonitor persistentConfig, TrackDownloaderImpl timerProvider, PlayerStopper interval) {

        this.client = apiClient;
        this.store = persistentConfig;
        this.timer = timerProvider;
        this.policy = interval;
    }

}
