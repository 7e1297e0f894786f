// Stand-in for the private binder stub that MediaControllerCompat.Callback keeps for its subclass
// (the decompiled app callback still names it).
package android.support.v4.media.session;

public final class ControllerCallbackWrapper {
    public final Object callback;

    public ControllerCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
