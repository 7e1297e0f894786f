/*
 * Holds a token reply that Gson decodes, with each @SerializedName key filling the matching
 * private field; a key missing from the JSON leaves its field null. Callers read the values
 * through the getters. equals, hashCode and toString all go through access, first and refresh in
 * that same order.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

public final class AuthTokenResponse {
    /**
     * Gson writes these private fields by reflection. The class has no setters, so their values
     * come only from decoding.
     */
    @com.google.gson.annotations.SerializedName("access")
    private String access;
    @com.google.gson.annotations.SerializedName("first")
    private Boolean first;
    @com.google.gson.annotations.SerializedName("refresh")
    private String refresh;

    public final String getAccess() {
        return this.access;
    }

    public final Boolean getFirst() {
        return this.first;
    }

    public final String getRefresh() {
        return this.refresh;
    }

    /**
     * The class is final, so the instanceof test accepts only an AuthTokenResponse, and a null
     * argument also takes the false branch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTokenResponse)) {
            return false;
        }
        AuthTokenResponse tokenResponse = (AuthTokenResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.access, tokenResponse.access)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.first, tokenResponse.first)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.refresh, tokenResponse.refresh)) {
            return true;
        }
        return false;
    }

    /**
     * A null field counts as 0, and the running total is multiplied by 31 before the next field is
     * added. With access and refresh null and first true, the result is (0 + 1231) * 31 + 0 =
     * 38161.
     */
    @Override
    public final int hashCode() {
        int result;
        int hash;
        String str = this.access;
        int i = 0;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        Boolean bool = this.first;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.refresh;
        if (str != null) {
            i = str.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "AuthTokenResponse(access=" + this.access + ", first=" + this.first + ", refresh=" + this.refresh + ")";
    }
}
