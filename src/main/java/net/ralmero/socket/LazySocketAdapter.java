package net.ralmero.socket;

import java.util.List;

import javax.net.ssl.SSLSocket;

import app.ui4.ComposeUtilsKt;

/**
 * The delegate is created at most once, on the first socket the factory accepts. Until then it
 * stays null, and each call checks again.
 */
public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory adapterFactory;
    public SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.adapterFactory = socketAdapterFactory;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return this.adapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        SocketAdapter socketAdapter;
        // Creation is guarded by this lock, so two threads cannot both create a delegate. The
        // delegate is then used outside the lock.
        synchronized (this) {
            if (this.delegate == null && this.adapterFactory.matchesSocket(sSLSocket)) {
                this.delegate = this.adapterFactory.createSocketAdapter(sSLSocket);
            }
            socketAdapter = this.delegate;
        }
        // Returns null when no socket so far has matched the factory.
        if (socketAdapter == null) {
            return null;
        }
        return socketAdapter.getSelectedProtocol(sSLSocket);
    }

    @Override
    public final boolean supportsAlpn() {
        // Returns true even before any delegate exists.
        return true;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
        ComposeUtilsKt.checkNotNullParameter2(list, "protocols");
        SocketAdapter socketAdapter;
        synchronized (this) {
            if (this.delegate == null && this.adapterFactory.matchesSocket(sSLSocket)) {
                this.delegate = this.adapterFactory.createSocketAdapter(sSLSocket);
            }
            socketAdapter = this.delegate;
        }
        // If no delegate exists, the protocols are ignored and nothing is reported.
        if (socketAdapter != null) {
            socketAdapter.configureProtocols(sSLSocket, str, list);
        }
    }
}
