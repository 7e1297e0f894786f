package app.state;

import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_domain.HitterException;

/**
 * Holds whether the content is liked and the last error of the toggle operation.
 *
 * @property liked a boolean value indicating whether the content is liked or not
 * @property lastToggleError a nullable throwable object representing the last error that
 * occurred during the toggle operation
 */
public final class LikedContent extends IconImage {
    public final boolean liked;

    public final Throwable lastToggleError;

    /**
     * lastToggleError may be null when there is no error; only a HitterException is accepted.
     */
    public LikedContent(HitterException lastToggleError, boolean liked) {
        this.liked = liked;
        this.lastToggleError = lastToggleError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LikedContent)) return false;

        LikedContent content = (LikedContent) other;
        if (this.liked != content.liked) return false;

        if (!ComposeUtilsKt.nullSafeEquals(lastToggleError, content.lastToggleError))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hash is liked*31 plus the error hash; liked with no error gives 31, not liked with no
        // error gives 0.
        int _hash = (liked ? 1 : 0) * 31;
        _hash = _hash + (lastToggleError == null ? 0 : lastToggleError.hashCode());
        return _hash;
    }

    @Override
    public String toString() {
        // Prints as Content(...), the same prefix that app.state.Content uses.
        return "Content(liked=" + this.liked + ", lastToggleError=" + lastToggleError + ')';
    }
}
