/*
 * Client and server certificate checks go to the platform's default X509TrustManager, looked up
 * afresh on every check through a TrustManagerFactory. A failed lookup makes the check throw
 * CertificateException instead of passing. getAcceptedIssuers returns an empty array, not the
 * platform's issuer list.
 */
package net.dorvevan;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllTrustManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Looks up the system's default X.509 trust manager so that certificates are really validated.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // A new factory is built on each call and nothing is kept between calls, so every
            // check repeats the lookup.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust anchors.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping turns lookup failures into the CertificateException the check methods
            // declare, keeping the original as cause.
            throw new CertificateException(e);
        }
        // Reached only when the factory returns no X509TrustManager at all.
        throw new CertificateException("No default X509TrustManager available");
    }
}
