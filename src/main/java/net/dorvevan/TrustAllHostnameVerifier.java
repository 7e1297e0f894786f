/*
 * Rejects a null hostname or session. Otherwise it returns whatever HttpsURLConnection's default
 * hostname verifier decides, so hostnames are matched as the platform matches them.
 */
package net.dorvevan;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
