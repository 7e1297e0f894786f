/*
 * Holds the current locale string as a value type, with equality and hash based only on that
 * string; its toString uses the label SystemLocaleConfig.
 */
package app.config;

import helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleConfig {
    public final String currentLocale;

    public LocaleConfig(String str) {
        this.currentLocale = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocaleConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLocale, ((LocaleConfig) other).currentLocale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null currentLocale, since calling hashCode on null throws, whereas equals
        // alone would accept null.
        return this.currentLocale.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendAndBuild(new StringBuilder("SystemLocaleConfig(currentLocale="), this.currentLocale, ')');
    }
}
