/*
 * PaymentState for a failed payment, holding a HitterException that the constructor rejects if
 * null; equality and hash rely on that throwable alone.
 */
package app.language;

import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_domain.HitterException;

public final class PaymentError extends PaymentState {
    public final Throwable throwable;

    public PaymentError(HitterException throwable) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentError)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.throwable, ((PaymentError) o).throwable)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // throwable is non-null here, because of the constructor check.
        return this.throwable.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints as Error(...) without the class name, so it reads the same as the other error
        // states here.
        return "Error(throwable=" + this.throwable + ')';
    }
}
