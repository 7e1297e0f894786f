/*
 * Genre list screen state holding the loaded genres. Equality and hash follow the list alone.
 */
package app.genres;

import java.util.List;

import app.ui4.ComposeUtilsKt;

public final class GenresContent extends GenresUiState {
    public final List genres;

    public GenresContent(List genres) {
        super();
        // The list passes through checkNotNullParameter before it is stored.
        ComposeUtilsKt.checkNotNullParameter(genres, "genres");
        this.genres = genres;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenresContent)) {
            return false;
        }
        // Two contents are equal when their lists are equal by nullSafeEquals, so separately built
        // lists with the same elements compare equal.
        if (!ComposeUtilsKt.nullSafeEquals(this.genres, ((GenresContent) obj).genres)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, so two equal contents also have equal hashes.
        return this.genres.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(genres=" + this.genres + ")";
    }
}
