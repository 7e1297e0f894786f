/*
 * LikeState holding the current liked flag and the error from the last toggle, if any. Equality,
 * hash and text cover both fields, and a null error is allowed throughout.
 */
package app.uistate;

import app.textfield.ColumnLayout;

import kz.brivarix.hitter_domain.HitterException;

import app.ui4.ComposeUtilsKt;

public final class LikedState extends LikeState {
    public final boolean liked;
    public final Throwable lastToggleError;

    /**
     * The error comes first and the flag second. The error may be null, since it is not checked.
     */
    public LikedState(HitterException lastToggleError, boolean liked) {

        this.liked = liked;

        this.lastToggleError = lastToggleError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikedState)) {
            return false;
        }
        final var likedState = (LikedState) obj;
        final var otherLiked = likedState.liked;
        // The flag is compared first. The errors are compared with nullSafeEquals only when the
        // flags match.
        if (this.liked != otherLiked) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.lastToggleError, likedState.lastToggleError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is flag times 31 plus the error's hash, or 0 when the error is null. For example,
        // liked true with no error gives 31.
        int i = this.liked ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int i2 = i * 31;
        Throwable th = this.lastToggleError;
        return i2 + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        // Prints "Content(liked=..., lastToggleError=...)". A null error appears through the
        // builder's own handling of null.
        return ColumnLayout.appendWithCharAndBuild(
                new StringBuilder("Content(liked=").append(this.liked).append(", lastToggleError="),
                this.lastToggleError,
                ')');
    }
}
