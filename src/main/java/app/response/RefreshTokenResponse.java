/*
 * Holds the access and refresh strings that Gson decodes, read through two getters; unlike
 * AuthTokenResponse it has no first field.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

public final class RefreshTokenResponse {
    @com.google.gson.annotations.SerializedName("access")
    private String access;
    @com.google.gson.annotations.SerializedName("refresh")
    private String refresh;

    public final String getAccess() {
        return this.access;
    }

    public final String getRefresh() {
        return this.refresh;
    }

    /**
     * Compares access, then refresh. An AuthTokenResponse holding the same strings is never equal,
     * because instanceof rejects it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenResponse)) {
            return false;
        }
        RefreshTokenResponse refreshTokenResponse = (RefreshTokenResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.access, refreshTokenResponse.access)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.refresh, refreshTokenResponse.refresh)) {
            return true;
        }
        return false;
    }

    /**
     * Field order changes the hash. access null with refresh "x" gives 0 * 31 + 120 = 120, while
     * access "x" with refresh null gives 120 * 31 = 3720.
     */
    @Override
    public final int hashCode() {
        int result;
        String str = this.access;
        int i = 0;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        str = this.refresh;
        if (str != null) {
            i = str.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "RefreshTokenResponse(access=" + this.access + ", refresh=" + this.refresh + ")";
    }
}
