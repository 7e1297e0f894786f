/*
 * Session state for a signed-out user, with value equality on the isNewEntry flag.
 */
package app.session2;

public final class NotLoggedInState extends SessionState {
    public final boolean isNewEntry;

    public NotLoggedInState(final boolean isNewEntry) {
        this.isNewEntry = isNewEntry;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotLoggedInState)) {
            return false;
        }
        final NotLoggedInState notLoggedIn = (NotLoggedInState) o;
        return this.isNewEntry == notLoggedIn.isNewEntry;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, so the only two possible states get different hashes.
        int i = this.isNewEntry ? 1 : 0;
        return i;
    }

    @Override
    public String toString() {
        return "NotLoggedIn(isNewEntry=" + this.isNewEntry + ")";
    }
}
