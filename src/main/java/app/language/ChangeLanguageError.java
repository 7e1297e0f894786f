/*
 * LanguageState for a failed language change, holding both the error and the language that was
 * chosen; equality, hashing and text form all cover both fields.
 */
package app.language;

import app.model.Language;
import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_domain.HitterException;

public final class ChangeLanguageError extends LanguageState {
    public final Language chosenLanguage;
    public final Throwable throwable;

    /**
     * Both arguments are checked non-null up front, so hashCode never meets a null field; the
     * exception is kept under its Throwable type.
     */
    public ChangeLanguageError(HitterException throwable, Language chosenLanguage) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(throwable, "throwable");
        ComposeUtilsKt.checkNotNullParameter2(chosenLanguage, "chosenLanguage");
        this.throwable = throwable;
        this.chosenLanguage = chosenLanguage;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeLanguageError)) {
            return false;
        }
        ChangeLanguageError changeLanguageError = (ChangeLanguageError) o;
        // The throwables compare through nullSafeEquals, while chosenLanguage compares by
        // reference with ==.
        return ComposeUtilsKt.nullSafeEquals(this.throwable, changeLanguageError.throwable) && this.chosenLanguage == changeLanguageError.chosenLanguage;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: a language hash of 5 and a throwable hash of 2 give 5 + 2 * 31 = 67.
        return this.chosenLanguage.hashCode() + (this.throwable.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ChangeLanguageError(throwable=" + this.throwable + ", chosenLanguage=" + this.chosenLanguage + ')';
    }
}
