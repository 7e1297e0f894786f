/*
 * Delays the choice of a real TLS socket adapter until a socket the factory accepts arrives. The
 * first such socket seen by getSelectedProtocol or configureTlsExtensions makes the factory create
 * the delegate. Every later call to those two methods goes to that same delegate.
 */
package net.ralmero.socket;

import java.util.List;

import javax.net.ssl.SSLSocket;

import app.ui4.ComposeUtilsKt;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class LazySocketAdapter implements SocketAdapter {
    public final DeferredSocketAdapter.Factory adapterFactory;
    /**
     * Null until the first matching socket arrives; it is written only inside synchronized (this)
     * and is never reset.
     */
    public SocketAdapter delegate;

    public LazySocketAdapter(DeferredSocketAdapter.Factory socketAdapterFactory) {
        this.adapterFactory = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.adapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        SocketAdapter socketAdapter;
        // The test and the creation happen under the lock, so concurrent callers create at most
        // one delegate; the delegate's own work runs outside the lock. Once set, the delegate
        // serves every socket, even sockets the factory would not match.
        synchronized (this) {
            if (this.delegate == null && this.adapterFactory.matchesSocket(sSLSocket)) {
                this.delegate = this.adapterFactory.create(sSLSocket);
            }
            socketAdapter = this.delegate;
        }
        // No socket has matched yet, so no protocol is reported.
        if (socketAdapter == null) {
            return null;
        }
        return socketAdapter.getSelectedProtocol(sSLSocket);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        ComposeUtilsKt.checkNotNullParameter2(list, "protocols");
        SocketAdapter socketAdapter;
        synchronized (this) {
            if (this.delegate == null && this.adapterFactory.matchesSocket(sSLSocket)) {
                this.delegate = this.adapterFactory.create(sSLSocket);
            }
            socketAdapter = this.delegate;
        }
        // Without a delegate, the extensions are left unconfigured and no error is raised.
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    /** As the library's SocketAdapter defaults: no trust manager and no socket factory match. */
    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }
}
