/*
 * LanguageState for a completed language change, carrying the new Language, which the constructor
 * checks non-null; two instances are equal only when they hold the same Language reference.
 */
package app.language;

import app.model.Language;
import app.ui4.ComposeUtilsKt;

public final class ChangeSuccess extends LanguageState {
    public final Language newLanguage;

    public ChangeSuccess(Language newLanguage) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(newLanguage, "newLanguage");
        this.newLanguage = newLanguage;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeSuccess)) {
            return false;
        }
        return this.newLanguage == ((ChangeSuccess) o).newLanguage;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is the language's own hash, which fits equals because equal instances hold the
        // same reference.
        return this.newLanguage.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ChangeSuccess(newLanguage=" + this.newLanguage + ')';
    }
}
