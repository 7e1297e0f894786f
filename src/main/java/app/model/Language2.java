package app.model;

import app.ui4.ComposeUtilsKt;

final public class Language2 implements events.PlaylistEvent {
    public final String key;
    public final String value;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Language2)) {
            return false;
        } else {
            Language2 that = (Language2)other;
            if (!ComposeUtilsKt.nullSafeEquals(this.key, that.key)) {
                return false;
            } else {
                return ComposeUtilsKt.nullSafeEquals(this.value, that.value);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Language(key=" + this.key + ", value=" + this.value + ')';
    }

    public Language2(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    /**
     * The language the app was switched to, as the language-change event on the event bus carries
     * it: its code as key, its constant name as value.
     */
    public Language2(Language language) {
        this(language.code, language.name());
    }
}
