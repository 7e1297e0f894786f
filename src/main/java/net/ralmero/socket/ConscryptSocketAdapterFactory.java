/*
 * Factory that a deferred adapter consults for Conscrypt. A socket matches only when Conscrypt
 * support is present and Conscrypt.isConscrypt accepts the socket. Because of short-circuiting,
 * the socket is not examined when support is missing. create returns a new ConscryptSocketAdapter
 * and ignores the socket.
 */
package net.ralmero.socket;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class ConscryptSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Read only for the side effect of loading ConscryptPlatform.
        ConscryptPlatform.Companion available = ConscryptPlatform.Companion;
        if (!ConscryptPlatform.Companion.isSupported() || !Conscrypt.isConscrypt(sslSocket)) {
            return false;
        }
        return true;
    }

    @Override
    public final SocketAdapter create(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }
}
