/*
 * Maps a JSON object with string fields key and value onto a final class whose equals, hashCode
 * and toString each take key first, then value.
 */
package app.response;

import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class CountryResponse {

    /**
     * Gson fills this private field reflectively, and it stays null when the JSON has no key
     * entry.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CountryResponse)) return false;
        CountryResponse other = (CountryResponse) o;
        // The first false from e_2.M0 ends the check, so value is compared only when key passes.
        if (!e_2.M0(key, other.key)) return false;
        if (!e_2.M0(value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Key "a" with value null hashes to 97*31 + 0 = 3007.
        int result = key == null ? 0 : key.hashCode();
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("CountryResponse(")
                .append("key=")
                .append(key)
                .append(", ")
                .append("value=")
                .append(value)
                .append(")")
                .toString();
    }
}
