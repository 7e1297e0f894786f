/*
 * Pairs a BillingProvider with a title as an immutable value.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;

public final class Purchase2 {
    public final BillingProvider type;
    public final String title;

    public Purchase2(BillingProvider type, String title) {
        this.type = type;
        this.title = title;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Purchase2)) return false;
        Purchase2 that = (Purchase2) o;
        if (this.type != that.type) {
            return false;
        }
        return ComposeUtilsKt.nullSafeEquals(this.title, that.title);
    }

    public int hashCode() {
        // Enum hashCode is identity-based, so this hash can differ between runs; title must be
        // non-null because its hashCode is called directly.
        return this.title.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        // The label reads Purchase, not Purchase2.
        return ColumnLayout.appendAndClose(new StringBuilder().append("Purchase(type=").append(this.type).append(", title="), this.title, ")");
    }
}
