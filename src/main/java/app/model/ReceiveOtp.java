/*
 * Immutable response holding code, message and timestamp strings, with value equality over all
 * three and matching hash and text forms.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;

public final class ReceiveOtp {
    public final String code;
    public final String message;
    public final String timestamp;

    public ReceiveOtp(String code, String message, String timestamp) {
        this.code = code;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiveOtp)) {
            return false;
        }
        ReceiveOtp other = (ReceiveOtp) obj;
        String otherCode = other.code;
        if (!ComposeUtilsKt.nullSafeEquals(code, otherCode)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(message, other.message)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(timestamp, other.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code and timestamp are dereferenced directly, so both must be non-null to hash; message
        // goes through combineHash between them.
        int result = code.hashCode() * 31;
        int result1 = ColumnLayout.combineHash(message, result, 31);
        return timestamp.hashCode() + result1;
    }

    @Override
    public final String toString() {
        // The label is spelled "ReceiveOTP(", unlike the class name; the timestamp and the closing
        // ")" are passed to appendStringAndString.
        return ColumnLayout.appendStringAndString(new StringBuilder("ReceiveOTP(code=").append(code).append(", message=").append(message)
                .append(", timestamp="), timestamp, ")");
    }
}
