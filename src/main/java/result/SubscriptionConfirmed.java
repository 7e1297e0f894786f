/*
 * Result state for a confirmed subscription, carrying its purchase token. Equality compares tokens
 * through ComposeUtilsKt.nullSafeEquals and hashing uses the token's own hash. toString passes the
 * prefix, the token and a closing parenthesis to ColumnLayout.appendWithSuffix.
 */
package result;

import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;

public final class SubscriptionConfirmed extends ResultState {
    public final String purchaseToken;

    public SubscriptionConfirmed(String str) {
        this.purchaseToken = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionConfirmed)) {
            return false;
        }
        SubscriptionConfirmed subscriptionConfirmed = (SubscriptionConfirmed) obj;
        return ComposeUtilsKt.nullSafeEquals(this.purchaseToken, subscriptionConfirmed.purchaseToken);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws NullPointerException if the token is null.
        return this.purchaseToken.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ColumnLayout.appendWithSuffix(new StringBuilder("SubscriptionConfirmed(purchaseToken="), this.purchaseToken, ")");
    }
}
