/*
 * Session state that carries an update message. The constructor rejects a null message, and
 * equality and hashing depend on the message alone.
 */
package app.update;

import helpers.Helpers;

import app.session2.SessionState;
import app.ui4.ComposeUtilsKt;

public final class NeedUpdate extends SessionState {
    public final String message;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedUpdate)) {
            return false;
        }
        return ComposeUtilsKt.nullSafeEquals(this.message, ((NeedUpdate) obj).message);
    }

    @Override
    public final int hashCode() {
        // message is never null here, because the constructor checks it.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendStringAndChar(new StringBuilder("NeedUpdate(message="), this.message, ')');
    }

    public NeedUpdate(String message) {
        super();
        ComposeUtilsKt.checkNotNullParameter2(message, "message");
        this.message = message;
    }
}
