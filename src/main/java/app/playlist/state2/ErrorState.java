/*
 * Playlist screen state for a failure, wrapping the exception that caused it.
 */
package app.playlist.state2;

import kz.brivarix.hitter_domain.HitterException;
import app.ui4.ComposeUtilsKt;

public final class ErrorState extends PlaylistState {

    public final Throwable throwable;

    /**
     * Accepts only HitterException, though the field is typed Throwable.
     */
    public ErrorState(HitterException throwable) {

        ComposeUtilsKt.checkNotNullParameter2(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState state = (ErrorState) obj;
        // Throwable does not override equals, so two ErrorStates are equal only when they wrap the
        // same exception instance, unless that exception class defines its own equals.
        if (!ComposeUtilsKt.nullSafeEquals(
                throwable, state.throwable
        )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(throwable=");
        sb.append(throwable);
        sb.append(')');
        return sb.toString();
    }
}
