/*
 * Failure UiState that wraps the throwable that ended a load. equals and hashCode follow that
 * throwable's own equals and hashCode, so two Errors match only when their throwables do.
 */
package app.playlist.state;

import app.textfield.ColumnLayout;

import kz.brivarix.hitter_domain.HitterException;

import app.ui4.ComposeUtilsKt;

public final class Error extends UiState {

    public final Throwable throwable;

    /**
     * Accepts only a HitterException, though the field is typed Throwable; the argument goes
     * through checkNotNullParameter2 under the name throwable before it is stored.
     */
    public Error(HitterException throwable) {
        ComposeUtilsKt.checkNotNullParameter2(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.throwable, ((Error) obj).throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return ColumnLayout.appendAndClose(new StringBuilder("Error(throwable="), this.throwable, ')');
    }
}
