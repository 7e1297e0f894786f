package app.viewstate;

import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_domain.HitterException;

/**
 * This class represents an exception state in a data flow.
 * It extends [DataState] and contains an exception of type [HitterException].
 */
public final class ExceptionState<T> extends DataState<T> {
    public final HitterException exception;

    /**
     * Null is not checked here, but hashCode throws NullPointerException on a null exception.
     */
    public ExceptionState(HitterException exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExceptionState)) return false;

        ExceptionState exceptionState = (ExceptionState) other;
        if (!ComposeUtilsKt.nullSafeEquals(exception, exceptionState.exception)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        // Prints the field under the label e, not exception.
        return "Exception(e=" + exception + ")";
    }
}
