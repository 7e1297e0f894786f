package net.ralmero.socket;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

import platform.BouncyCastleSupport;

public final class BouncyCastleSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Both conditions must hold, and the support check comes first, so instanceof is only
        // tested when support is reported.
        if (!BouncyCastleSupport.companion.isSupported() || !(sslSocket instanceof BCSSLSocket)) {
            return false;
        }
        return true;
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        // The socket is not read, and each call makes a new adapter.
        return new BouncyCastleSocketAdapter();
    }
}
