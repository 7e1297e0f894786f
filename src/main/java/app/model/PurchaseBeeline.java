/*
 * Holds five string fields with value semantics: code, key, message, stamp and timestamp. equals
 * compares all five, hashCode folds the same five with multiplier 31, and toString prints them in
 * declaration order.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;

public final class PurchaseBeeline {
    public final String code;
    public final String key;
    public final String message;
    public final String stamp;
    public final String timestamp;

    /**
     * Arguments map in field order and none is checked. However, code and timestamp must be
     * non-null for hashCode to work.
     */
    public PurchaseBeeline(String str, String str2, String str3, String str4, String str5) {
        this.code = str;
        this.key = str2;
        this.message = str3;
        this.stamp = str4;
        this.timestamp = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseBeeline)) {
            return false;
        }
        PurchaseBeeline purchaseBeeline = (PurchaseBeeline) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.code, purchaseBeeline.code)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.key, purchaseBeeline.key)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.message, purchaseBeeline.message)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.stamp, purchaseBeeline.stamp)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.timestamp, purchaseBeeline.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code seeds the hash and timestamp is added last, both through direct hashCode() calls
        // that throw NullPointerException on null. key, message and stamp go through
        // ColumnLayout.hashString in between.
        return this.timestamp.hashCode() + ColumnLayout.hashString(this.stamp, ColumnLayout.hashString(this.message, ColumnLayout.hashString(this.key, this.code.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PurchaseBeeline(code=");
        sb.append(this.code);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", stamp=");
        sb.append(this.stamp);
        sb.append(", timestamp=");
        // The last field and the closing parenthesis are written by
        // ColumnLayout.appendStringAndSuffix, and its result is returned as the text.
        return ColumnLayout.appendStringAndSuffix(sb, this.timestamp, ")");
    }

}
