/*
 * Holds a reply of three strings, code, message and timestamp, that Gson decodes; each has a
 * getter, and equals, hashCode and toString use them in that order.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

public final class ReceiveOTPResponse {
    @com.google.gson.annotations.SerializedName("code")
    private String code;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("timestamp")
    private String timestamp;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    /**
     * All three strings must match under ComposeUtilsKt.nullSafeEquals. RestoreByOTPResponse has
     * the same fields, but the instanceof check means an instance of it is never equal to this
     * one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiveOTPResponse)) {
            return false;
        }
        ReceiveOTPResponse receiveOTPResponse = (ReceiveOTPResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.code, receiveOTPResponse.code)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.message, receiveOTPResponse.message)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.timestamp, receiveOTPResponse.timestamp)) {
            return true;
        }
        return false;
    }

    /**
     * Take code = "1" (hash 49) and the rest null. The total is 49 * 31 = 1519, a null message
     * makes it 1519 * 31 = 47089, and a null timestamp adds 0, so the result is 47089.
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
        return "ReceiveOTPResponse(code=" + this.code + ", message=" + this.message + ", timestamp=" + this.timestamp + ")";
    }
}
