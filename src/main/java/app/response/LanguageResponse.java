/*
 * Holds one key and value pair read from JSON by Gson, using the serialized names "key" and
 * "value". Instances are read-only, since there are no setters. Equality and hashing both depend
 * on key and value, and either one may be null.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

import helpers.Helpers;

import com.google.gson.annotations.SerializedName;

public final class LanguageResponse {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageResponse)) {
            return false;
        }
        LanguageResponse languageResponse = (LanguageResponse) other;
        if (!ComposeUtilsKt.nullSafeEquals(this.key, languageResponse.key)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.value, languageResponse.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.key;
        // Null fields count as 0, so an empty response hashes to 0; key "a" with no value gives 97
        // * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String valueText = this.value;
        return hashCode + (valueText != null ? valueText.hashCode() : 0);
    }

    public final String toString() {
        return Helpers.appendStringAndChar(new StringBuilder("LanguageResponse(key=").append(this.key).append(", value="), this.value, ')');
    }
}
