/*
 * Trust-root index for OkHttp that groups the given CA certificates by subject name. When asked
 * for a certificate's issuer, it takes the CAs whose subject equals that certificate's issuer name
 * and returns the first whose public key verifies its signature, or null when none does. Two
 * indexes are equal when their subject-to-certificates maps are equal.
 */
package tls;

import app.ui4.ComposeUtilsKt;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateChainTrust implements okhttp3.internal.tls.TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public CertificateChainTrust(X509Certificate... caCerts) {
        ComposeUtilsKt.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            ComposeUtilsKt.checkNotNullMustNotBeNull(subjectX500Principal, "caCert.subjectX500Principal");
            // CAs sharing a subject, such as two keys issued under one name, go into one
            // insertion-ordered set; equal certificates collapse into a single entry.
            Set<X509Certificate> certs = map.get(subjectX500Principal);
            if (certs == null) {
                certs = new LinkedHashSet<>();
                map.put(subjectX500Principal, certs);
            }
            certs.add(caCert);
        }
        this.issuersByPrincipal = map;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        ComposeUtilsKt.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set<X509Certificate> set = this.issuersByPrincipal.get(issuerX500Principal);
        // No CA has a subject matching the certificate's issuer, so there is nothing to verify
        // against.
        if (set == null) {
            return null;
        }
        // The issuer is the candidate whose public key verifies the certificate's signature
        for (Object next : set) {
            X509Certificate cert2 = (X509Certificate) next;
            boolean z = false;
            // Any verification exception, whether a bad signature, an unsupported key, or a
            // provider error, simply rejects this candidate and moves on to the next.
            try {
                cert.verify(cert2.getPublicKey());
                z = true;
            } catch (Exception e) {
            }
            if (z) {
                return (X509Certificate) next;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the whole subject-to-certificates map, which keeps it consistent with
        // hashCode.
        return other == this || ((other instanceof CertificateChainTrust) && ComposeUtilsKt.nullSafeEquals(((CertificateChainTrust) other).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
