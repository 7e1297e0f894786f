/*
 * Result state carrying a failure; its only constructor takes a Google billing error. Equality
 * compares the held throwables with ComposeUtilsKt.nullSafeEquals, while hashing and toString use
 * the throwable directly.
 */
package result;

import kz.brivarix.hitter_domain.HitterException;
import app.ui4.ComposeUtilsKt;

public final class Error extends ResultState {
    public final Throwable throwable;

    public Error(HitterException.GoogleBillingError googleBillingError) {
        this.throwable = googleBillingError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        Error error = (Error) obj;
        return ComposeUtilsKt.nullSafeEquals(this.throwable, error.throwable);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws NullPointerException if the instance was constructed with null.
        return this.throwable.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
