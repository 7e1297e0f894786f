/*
 * ViewResult for a failed operation that holds its HitterException. Equality compares the
 * exceptions with nullSafeEquals, and the string form reads Error(exception=...).
 */
package app.viewstate;

import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_domain.HitterException;

public final class ErrorResult extends ViewResult {
    public final HitterException exception;

    public ErrorResult(HitterException exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;

        ErrorResult errorResult = (ErrorResult) other;
        if (!ComposeUtilsKt.nullSafeEquals(exception, errorResult.exception)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The exception must be non-null here, because it is dereferenced and the constructor does
        // not check it.
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Error(exception=" + exception + ")";
    }
}
