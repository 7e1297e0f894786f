/*
 * ProfileState carrying a Profile; equality uses nullSafeEquals on the profile, and the hash is
 * the profile's own hash.
 */
package app.language;

import app.model.Profile;
import app.ui4.ComposeUtilsKt;

public final class ProfileContent extends ProfileState {
    public final Profile profile;

    /**
     * Stores the given reference as it is, with no parameter check.
     */
    public ProfileContent(Profile profile) {
        this.profile = profile;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileContent)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.profile, ((ProfileContent) o).profile)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.profile.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // The text names the state, Content, rather than the class.
        return "Content(profile=" + this.profile + ')';
    }
}
