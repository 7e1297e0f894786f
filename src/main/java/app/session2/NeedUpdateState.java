/*
 * Session state carrying an optional message, with value equality based on that message.
 */
package app.session2;

import app.ui4.ComposeUtilsKt;

public final class NeedUpdateState extends SessionState {
    public final String message;

    public NeedUpdateState(final String message) {
        this.message = message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NeedUpdateState)) {
            return false;
        }
        final NeedUpdateState needUpdate = (NeedUpdateState) o;
        return ComposeUtilsKt.nullSafeEquals(this.message, needUpdate.message);
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0 instead of throwing, so instances without a message can still
        // be hashed.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        return "NeedUpdate(message=" + this.message + ")";
    }
}
