package net.ralmero.socket;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platform.ConscryptSupport;

import platform.ReflectionSupport;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Read only for the side effect of loading ReflectionSupport.
        boolean available = ReflectionSupport.available;
        // Because || short-circuits, Conscrypt.isConscrypt is only called after ConscryptSupport
        // reports support.
        if (!ConscryptSupport.isSupported() || !Conscrypt.isConscrypt(sslSocket)) {
            return false;
        }
        return true;
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        // The socket is not read, and each call makes a new adapter.
        return new ConscryptSocketAdapter();
    }
}
