/*
 * Immutable banner record holding a type, an image URL, a redirect URL and an enabled flag, with
 * value equality, hashing and a readable text form.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;

public final class Banner {
    public final boolean enabled;
    public final String type;
    public final String imageUrl;
    public final String redirectUrl;

    /**
     * enabled is the last constructor argument, yet it is the first field compared, hashed and
     * printed.
     */
    public Banner(String type, String imageUrl, String redirectUrl, boolean enabled) {
        this.enabled = enabled;
        this.type = type;
        this.imageUrl = imageUrl;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) obj;
        boolean otherEnabled = banner.enabled;
        if (enabled != otherEnabled) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(type, banner.type)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(imageUrl, banner.imageUrl)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(redirectUrl, banner.redirectUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (enabled ? 1 : 0);
        // The hash seed is 1 for an enabled banner and 0 otherwise, times 31, so an enabled banner
        // starts at 31 before type is folded in.
        int result1 = (result != 0 ? 1 : result) * 31;
        int result2 = ColumnLayout.combineHash(type, result1, 31);
        int result3 = ColumnLayout.combineHash(imageUrl, result2, 31);
        // redirectUrl is dereferenced directly, so it must be non-null to hash; type and imageUrl
        // go through combineHash instead.
        return redirectUrl.hashCode() + result3;
    }

    @Override
    public final String toString() {
        return "Banner(enabled=" + enabled + ", type=" + type + ", imageUrl=" + imageUrl + ", redirectUrl=" + redirectUrl + ")";
    }
}
