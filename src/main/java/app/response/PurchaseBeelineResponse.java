/*
 * Holds the reply to a purchase request, which Gson decodes into five string fields: code, key,
 * message, stamp and timestamp. Each field has a getter, and equals, hashCode and toString visit
 * them in that same order. Every value, including timestamp, is kept as raw text; nothing here
 * parses or checks it.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

public final class PurchaseBeelineResponse {
    @com.google.gson.annotations.SerializedName("code")
    private String code;
    @com.google.gson.annotations.SerializedName("key")
    private String key;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("stamp")
    private String stamp;
    @com.google.gson.annotations.SerializedName("timestamp")
    private String timestamp;

    /**
     * Returns the decoded text, or null when the key was absent from the JSON; the other getters
     * behave the same way.
     */
    public final String getCode() {
        return this.code;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStamp() {
        return this.stamp;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns false at the first differing string. The class is final, so instanceof admits only
     * this exact type.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseBeelineResponse)) {
            return false;
        }
        PurchaseBeelineResponse purchaseBeelineResponse = (PurchaseBeelineResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.code, purchaseBeelineResponse.code)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.key, purchaseBeelineResponse.key)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.message, purchaseBeelineResponse.message)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.stamp, purchaseBeelineResponse.stamp)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.timestamp, purchaseBeelineResponse.timestamp)) {
            return true;
        }
        return false;
    }

    /**
     * Take code = "a" (hash 97) and the rest null. After code the total is 97 * 31 = 3007. key,
     * message and stamp each multiply it by 31, giving 89581537, and a null timestamp adds 0.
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
        str = this.key;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.message;
        if (str != null) {
            hash = str.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        str = this.stamp;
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
        return "PurchaseBeelineResponse(code=" + this.code + ", key=" + this.key + ", message=" + this.message + ", stamp=" + this.stamp + ", timestamp=" + this.timestamp + ")";
    }
}
