/*
 * LanguageState for a failed load of the language list, wrapping a HitterException that the
 * constructor requires to be non-null.
 */
package app.language;

import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_domain.HitterException;

public final class ListLoadError extends LanguageState {
    public final Throwable throwable;

    public ListLoadError(HitterException throwable) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(throwable, "throwable");
        // The field is typed Throwable, so readers of it see only Throwable, not HitterException.
        this.throwable = throwable;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListLoadError)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.throwable, ((ListLoadError) o).throwable)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // throwable cannot be null here, because the constructor rejects null.
        return this.throwable.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ListLoadError(throwable=" + this.throwable + ')';
    }
}
