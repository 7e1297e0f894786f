/*
 * Immutable pair of access and refresh token strings plus a first flag, with value equality and
 * hashing over all three fields.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;

public final class AuthToken {
    public final String access;
    public final boolean first;
    public final String refresh;

    /**
     * Arguments come in the order access, refresh, first, which differs from the access, first,
     * refresh order that equals, hashCode and toString use.
     */
    public AuthToken(String access, String refresh, boolean first) {
        this.access = access;
        this.first = first;
        this.refresh = refresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        String otherAccess = other.access;
        if (!ComposeUtilsKt.nullSafeEquals(access, otherAccess)) {
            return false;
        }
        if (first != other.first) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(refresh, other.refresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = access.hashCode();
        // first adds 1 or 0 between the two strings; access and refresh are both dereferenced, so
        // neither may be null when hashing.
        int result1 = (result * 31) + (first ? 1 : 0);
        return result1 * 31 + refresh.hashCode();
    }

    @Override
    public final String toString() {
        return ColumnLayout.appendStringAndString(new StringBuilder("AuthToken(access=").append(access).append(", first=").append(first)
                .append(", refresh="), refresh, ")");
    }
}
