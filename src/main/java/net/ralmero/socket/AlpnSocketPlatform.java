/*
 * Socket adapter built from three classes; only the first one reaches the superclass, and the
 * other two are ignored.
 */
package net.ralmero.socket;

public final class AlpnSocketPlatform extends okhttp3.internal.platform.android.AndroidSocketAdapter {
    public AlpnSocketPlatform(Class<?> clazz, Class<?> clazz2, Class<?> clazz3) {
        super((Class) clazz);
    }
}
