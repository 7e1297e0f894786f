/*
 * The UI state carrying a failure, equal to another Error exactly when their throwables are equal.
 */
package app.ui.state;

import java.util.Objects;

import kz.brivarix.hitter_domain.HitterException;

public final class Error extends UiState {

    public final Throwable throwable;

    public Error(HitterException throwable) {
        // Only a HitterException can be passed in, though the field is typed as Throwable.
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Error)) return false;
        Error error = (Error) o;
        return Objects.equals(throwable, error.throwable);
    }

    @Override
    public int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public String toString() {
        return "Error(throwable=" + throwable + ')';
    }
}
