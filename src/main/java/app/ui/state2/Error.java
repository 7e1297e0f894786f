/*
 * A UiState that wraps the HitterException behind a failure, with equals, hashCode and toString
 * all built from that one throwable. The constructor accepts only a HitterException, while the
 * field is typed as Throwable.
 */
package app.ui.state2;

import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_domain.HitterException;

public final class Error extends UiState {
    public final Throwable throwable;

    public Error(HitterException throwable) {
        super();
        ComposeUtilsKt.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        // null and other UiState kinds fail this check, so they never equal an Error.
        if (!(o1 instanceof Error)) {
            return false;
        }
        Error other = (Error) o1;
        Throwable ownThrowable = this.throwable;
        Throwable otherThrowable = other.throwable;
        if (!ComposeUtilsKt.nullSafeEquals(ownThrowable, otherThrowable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the throwable's hash, in line with equals, which compares only that field.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // Starts with "Error(throwable=" and hands the builder, the throwable and the closing ')'
        // to appendAndClose.
        return ColumnLayout.appendAndClose(new StringBuilder("Error(throwable="), this.throwable, ')');
    }
}
