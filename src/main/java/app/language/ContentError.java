/*
 * ContentState carrying a Throwable that the constructor checks non-null; equality goes through
 * nullSafeEquals on that throwable, and the hash is the throwable's own.
 */
package app.language;

import app.ui4.ComposeUtilsKt;

public final class ContentError extends ContentState {
    public final Throwable e;

    public ContentError(Throwable e) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(e, "e");
        this.e = e;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentError)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.e, ((ContentError) o).e)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.e.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // The text starts with Error instead of the class name, as the other error states here do.
        return "Error(e=" + this.e + ')';
    }
}
