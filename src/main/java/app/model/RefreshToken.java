/*
 * Immutable pair of access and refresh token strings with value equality, hashing and a readable
 * text form.
 */
package app.model;

import app.ui4.ComposeUtilsKt;

public final class RefreshToken {
    public final String access;
    public final String refresh;

    public RefreshToken(String access, String refresh) {
        this.access = access;
        this.refresh = refresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshToken)) {
            return false;
        }
        RefreshToken other = (RefreshToken) obj;
        String otherAccess = other.access;
        if (!ComposeUtilsKt.nullSafeEquals(access, otherAccess)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(refresh, other.refresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is access * 31 + refresh, and both are dereferenced, so neither may be null;
        // with access "a" (97) and refresh "b" (98) it is 97 * 31 + 98 = 3105.
        int result = access.hashCode();
        int result1 = result * 31;
        return result1 + refresh.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshToken(access=" + access + ", refresh=" + refresh + ")";
    }
}
