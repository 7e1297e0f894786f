/*
 * Holds the two token strings that Gson reads from the JSON keys access and refresh, with
 * equality, hashing and a string form built over both fields.
 */
package app.response;

import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class ConfirmRestoreResponse {

    /**
     * Private with no setter or constructor in this class, so it is filled reflectively during
     * deserialization and stays null when the JSON lacks the key.
     */
    @SerializedName("access")
    private String accessToken;

    @SerializedName("refresh")
    private String refreshToken;


    /**
     * Passes access, then refresh, with their counterparts to e_2.M0 and returns false at the
     * first false result.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfirmRestoreResponse)) return false;
        ConfirmRestoreResponse other = (ConfirmRestoreResponse) o;
        if (!e_2.M0(accessToken, other.accessToken)) return false;
        if (!e_2.M0(refreshToken, other.refreshToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null counts as 0: access null and refresh "a" give 0*31 + 97 = 97.
        int result = accessToken == null ? 0 : accessToken.hashCode();
        result = result * 31 + (refreshToken == null ? 0 : refreshToken.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints ConfirmRestoreResponse(access=..., refresh=...) and shows a missing token as the
        // text null.
        return new StringBuilder()
                .append("ConfirmRestoreResponse(")
                .append("access=")
                .append(accessToken)
                .append(", ")
                .append("refresh=")
                .append(refreshToken)
                .append(")")
                .toString();
    }
}
