/*
 * LanguageState holding the loaded list of languages; the list is required non-null and drives
 * both equality, through nullSafeEquals, and the hash.
 */
package app.language;

import app.ui4.ComposeUtilsKt;
import java.util.List;

public final class LanguagesList extends LanguageState {
    public final List list;

    public LanguagesList(List list) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(list, "list");
        // The reference is kept, not copied, so later changes to the caller's list show up here
        // and can shift hashCode.
        this.list = list;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguagesList)) {
            return false;
        }
        LanguagesList languagesList = (LanguagesList) o;
        if (ComposeUtilsKt.nullSafeEquals(this.list, languagesList.list)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "LanguagesList(list=" + this.list + ')';
    }
}
