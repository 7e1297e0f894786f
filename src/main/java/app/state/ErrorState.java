/*
 * State holding the error that ended an operation. The constructor accepts only a HitterException
 * but stores it in a Throwable field, and equality, hash and the Error(...) text all use that
 * error.
 */
package app.state;

import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_domain.HitterException;

public final class ErrorState extends State {
    public final Throwable throwable;

    public ErrorState(HitterException throwable) {
        ComposeUtilsKt.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;

        ErrorState errorState = (ErrorState) other;
        if (!ComposeUtilsKt.nullSafeEquals(throwable, errorState.throwable))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Calls the throwable's hashCode with no null guard and relies on the constructor's check.
        return throwable.hashCode();
    }

    @Override
    public String toString() {
        return "Error(throwable=" + throwable + ')';
    }
}
