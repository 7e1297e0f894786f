// Stand-in for the private framework-callback object that MediaBrowserCompat.ConnectionCallback
// keeps for its subclass (the decompiled app callback still names it).
package android.support.v4.media;

public final class ConnectionCallbackWrapper {
    public final Object callback;

    public ConnectionCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
