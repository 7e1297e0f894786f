/*
 * Value object pairing the premium flag with the app language, with equality and hashing over both
 * fields. The no-argument constructor starts non-premium and derives the language from the
 * device's default locale.
 */
package navigation.state;

import java.util.Locale;

import app.model.Language;
import app.ui4.ComposeUtilsKt;

public final class NavigationScreenState {
    public final Language appLanguage;
    public final boolean isPremium;

    public NavigationScreenState(boolean z, Language language) {
        ComposeUtilsKt.checkNotNullParameter2(language, "appLanguage");
        this.isPremium = z;
        this.appLanguage = language;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationScreenState)) {
            return false;
        }
        NavigationScreenState navigationScreenState = (NavigationScreenState) obj;
        if (this.isPremium != navigationScreenState.isPremium) {
            return false;
        }
        // Compared by reference: the states are equal only when both hold the same Language
        // object.
        return this.appLanguage == navigationScreenState.appLanguage;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a premium state adds 31 to the language's hash, and a non-premium state adds 0.
        return this.appLanguage.hashCode() + ((this.isPremium ? 1 : 0) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigationScreenState(isPremium=" + this.isPremium + ", appLanguage=" + this.appLanguage + ")";
    }

    public NavigationScreenState() {
        // fromValue receives the locale's language code, for example "en" for an English default
        // locale.
        this(false, ComposeUtilsKt.fromValue(Locale.getDefault().getLanguage()));
    }
}
