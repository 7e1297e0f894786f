/*
 * Value holder pairing a genre with a Flow of compilations; equality, hashing and the text form
 * are all built from these two fields.
 */
package app.liked;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;

import app.model.GenreContent;

import app.ui4.ComposeUtilsKt;

public final class LikedGenreContent {
    public final GenreContent genre;

    public final Flow compilations;

    public LikedGenreContent(final GenreContent genreContent, final Flow compilations) {
        this.genre = genreContent;
        this.compilations = compilations;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A null argument also fails this instanceof check and returns false.
        if (!(o instanceof LikedGenreContent)) {
            return false;
        }
        final LikedGenreContent likedGenreContent = (LikedGenreContent) o;
        // Equal only when both genre and compilations match through nullSafeEquals.
        return ComposeUtilsKt.nullSafeEquals(this.genre, likedGenreContent.genre) && ComposeUtilsKt.nullSafeEquals(this.compilations, likedGenreContent.compilations);
    }

    @Override
    public final int hashCode() {
        // Genre's hash is weighted by 31 before adding the compilations hash, e.g. genre hash 2
        // and compilations hash 5 give 67.
        return this.compilations.hashCode() + this.genre.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "LikedGenreContent(genre=" + this.genre + ", compilations=" + this.compilations + ')';
    }
}
