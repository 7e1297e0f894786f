package app.media;

import android.support.v4.media.ConnectionCallbackWrapper;
import android.support.v4.media.MediaControllerWrapper;

import app.analytics.AnalyticsReporter;
import app.util.MapUtils;
import app.util.MutableResult;

public final class MediaBrowserCallback {
    public final ConnectionCallbackWrapper browserCallback;
    public MediaControllerWrapper controller;
    public final MusicServerConnection server;

    public MediaBrowserCallback(MusicServerConnection musicServerConnection) {
        this.server = musicServerConnection;
        this.browserCallback = new ConnectionCallbackWrapper(this);
    }

    /**
     * The controller reference is dropped first, then the missing controller is reported.
     * ConnectionSuspendedCoroutine then runs in the connection's scope.
     */
    public final void onConnectionSuspended() {
        MusicServerConnection musicServerConnection = this.server;
        musicServerConnection.mediaController = null;
        // The report lists the error and the callback that raised it.
        AnalyticsReporter.instance.logEventWithParams("nullable_property_not_initialized", MapUtils.mapOf(new MutableResult("error", "mediaController is null"), new MutableResult("source", "MusicServerConnection.MediaBrowserConnectionCallback.onConnectionSuspended()")));
        MusicServerConnection.runInScope(musicServerConnection, new ConnectionSuspendedCoroutine(musicServerConnection, null));
    }
}
