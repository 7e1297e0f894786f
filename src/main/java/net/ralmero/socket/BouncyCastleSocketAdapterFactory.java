/*
 * Factory that a deferred adapter consults. A socket matches only when the BouncyCastle platform
 * is supported and the socket is a BCSSLSocket. create returns a new BouncyCastleSocketAdapter
 * without looking at the socket.
 */
package net.ralmero.socket;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class BouncyCastleSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        if (!BouncyCastlePlatform.Companion.isSupported() || !(sslSocket instanceof BCSSLSocket)) {
            return false;
        }
        return true;
    }

    @Override
    public final SocketAdapter create(SSLSocket sslSocket) {
        return new BouncyCastleSocketAdapter();
    }
}
