/*
 * PaywallState carrying a loaded Paywall, which is checked non-null on construction; two instances
 * are equal when their paywalls match under nullSafeEquals, and the hash is the paywall's.
 */
package app.language;

import app.model.Paywall;
import app.ui4.ComposeUtilsKt;

public final class PaywallContent extends PaywallState {
    public final Paywall paywall;

    public PaywallContent(Paywall paywall) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(paywall, "paywall");
        // The Paywall is kept by reference; no copy is made.
        this.paywall = paywall;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaywallContent)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.paywall, ((PaywallContent) o).paywall)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.paywall.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints as Content(paywall=...), naming the state rather than the class.
        return "Content(paywall=" + this.paywall + ')';
    }
}
