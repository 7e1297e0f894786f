/*
 * Passes the media browser's connection events to a MusicServerConnection. Success and failure go
 * to the connection's own handlers. Suspension is handled here: the controller is dropped, an
 * analytics event is logged and ConnectionSuspendedCoroutine is launched in the connection's
 * scope.
 */
package app.media;

import android.support.v4.media.ConnectionCallbackWrapper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import app.analytics.AnalyticsReporter;
import app.util.MapUtils;
import kotlin.Pair;

public final class MediaBrowserCallback extends MediaBrowserCompat.ConnectionCallback {
    /**
     * Wrapper built around this callback in the constructor, holding a reference back to it.
     */
    public final ConnectionCallbackWrapper browserCallback;
    public MediaControllerCompat controller;
    public final MusicServerConnection server;

    public MediaBrowserCallback(MusicServerConnection musicServerConnection) {
        this.server = musicServerConnection;
        this.browserCallback = new ConnectionCallbackWrapper(this);
    }

    /** Connected to MusicService: the connection makes its controller of the session. */
    @Override
    public final void onConnected() {
        this.server.onBrowserConnected();
    }

    @Override
    public final void onConnectionFailed() {
        this.server.onBrowserConnectionFailed();
    }

    public final void onConnectionSuspended() {
        MusicServerConnection musicServerConnection = this.server;
        // Cleared first so the connection holds no controller for a suspended session; the logged
        // event records that the controller is now null.
        musicServerConnection.mediaController = null;
        AnalyticsReporter.instance.logEventWithParams("nullable_property_not_initialized", MapUtils.mapOf(new Pair("error", "mediaController is null"), new Pair("source", "MusicServerConnection.MediaBrowserConnectionCallback.onConnectionSuspended()")));
        MusicServerConnection.runInScope(musicServerConnection, new ConnectionSuspendedCoroutine(musicServerConnection, null));
    }
}
