/*
 * Abstract contract: collect query matches into a given list, and evaluate a certificate chain at
 * an index within a context.
 */
package tls;

import chains.CertificateChain;
import validation.ValidationContext;

import java.util.List;

public abstract class TrustPolicy {
    abstract public List collectMatches(final String query, List out);

    abstract public int evaluate(int index, CertificateChain chain, ValidationContext ctx);

}
