/*
 * Session state for a signed-in user, pairing the refresh token with the profile and giving value
 * equality over both.
 */
package app.session2;

import app.model.Profile;
import app.model.RefreshToken;
import app.ui4.ComposeUtilsKt;

public final class LoggedInState extends SessionState {
    public final RefreshToken token;
    public final Profile profile;

    public LoggedInState(final RefreshToken refreshToken, final Profile profile) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(refreshToken, "newToken");
        ComposeUtilsKt.checkNotNullParameter2(profile, "newProfile");
        this.token = refreshToken;
        this.profile = profile;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoggedInState)) {
            return false;
        }
        final LoggedInState loggedIn = (LoggedInState) o;
        return ComposeUtilsKt.nullSafeEquals(this.token, loggedIn.token) && ComposeUtilsKt.nullSafeEquals(this.profile, loggedIn.profile);
    }

    @Override
    public int hashCode() {
        // Computes token.hashCode() * 31 + profile.hashCode(), so states that are equal under
        // equals also hash alike; both fields are dereferenced, so neither may be null here.
        return this.profile.hashCode() + this.token.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "LoggedIn(newToken=" + this.token + ", newProfile=" + this.profile + ")";
    }
}
