/*
 * Value pair for the onboarding genre step: a remaining-genre count and whether proceeding is
 * allowed. Equality and hash use both fields.
 */
package app.genres;

public final class OnboardGenresAllowState {
    public final int restGenresCount;
    public final boolean proceedAllowed;

    public OnboardGenresAllowState(int restGenresCount, boolean proceedAllowed) {
        this.restGenresCount = restGenresCount;
        this.proceedAllowed = proceedAllowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardGenresAllowState)) {
            return false;
        }
        final var onboardGenresAllowState = (OnboardGenresAllowState) obj;
        // The count is compared first. The flag is checked only when the counts match.
        if (this.restGenresCount != onboardGenresAllowState.restGenresCount) {
            return false;
        }
        return this.proceedAllowed == onboardGenresAllowState.proceedAllowed;
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual 31-multiplier scheme: count times 31 plus 1 if proceeding is
        // allowed, else 0. For example, count 2 with proceedAllowed true gives 63.
        int i = Integer.hashCode(this.restGenresCount) * 31;

        int i2 = 0;
        // The branch that follows maps the boolean to exactly 0 or 1.
        int i3 = this.proceedAllowed ? 1 : 0;
        if (i3 != 0) {
            i2 = 1;
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        return "OnboardGenresAllowState(restGenresCount=" + this.restGenresCount + ", proceedAllowed=" + this.proceedAllowed + ")";
    }
}
