/*
 * UiState that carries a failure. Equality and hash depend only on the stored throwable.
 */
package app.uistate;

import app.textfield.ColumnLayout;

import kz.brivarix.hitter_domain.HitterException;

import app.ui4.ComposeUtilsKt;

public final class ErrorState extends UiState {
    public final Throwable throwable;

    public ErrorState(HitterException throwable) {
        super();
        // The constructor accepts only HitterException, checks it with checkNotNullParameter, and
        // stores it as a Throwable.
        ComposeUtilsKt.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        // Compares the two throwables with nullSafeEquals. The result rests on the exception's own
        // equals.
        if (!ComposeUtilsKt.nullSafeEquals(this.throwable, ((ErrorState) obj).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix "Error(throwable=", the throwable and a closing ')' are handed to
        // ColumnLayout.appendWithCharAndBuild to form the text.
        return ColumnLayout.appendWithCharAndBuild(new StringBuilder("Error(throwable="), this.throwable, ')');
    }
}
