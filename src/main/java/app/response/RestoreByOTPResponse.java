/*
 * Holds code, message and timestamp strings that Gson decodes. It is laid out like
 * ReceiveOTPResponse but has no getters, so its values reach other code only through equals,
 * hashCode and toString, which all visit the fields in declaration order.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

public final class RestoreByOTPResponse {
    @com.google.gson.annotations.SerializedName("code")
    private String code;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("timestamp")
    private String timestamp;

    /**
     * Being final with its own instanceof check, it never equals a ReceiveOTPResponse, even when
     * all three strings match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreByOTPResponse)) {
            return false;
        }
        RestoreByOTPResponse restoreByOTPResponse = (RestoreByOTPResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.code, restoreByOTPResponse.code)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.message, restoreByOTPResponse.message)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.timestamp, restoreByOTPResponse.timestamp)) {
            return true;
        }
        return false;
    }

    /**
     * All-null fields give 0. If only timestamp is set, the result is its string hash unchanged,
     * because no multiplication follows the last field.
     */
    @Override
    public final int hashCode() {
        int result;
        int hash;
        String str = this.code;
        int i = 0;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        str = this.message;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.timestamp;
        if (str != null) {
            i = str.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "RestoreByOTPResponse(code=" + this.code + ", message=" + this.message + ", timestamp=" + this.timestamp + ")";
    }
}
