/*
 * A UiState carrying a genre's content together with three flows, for compilations, tracks and
 * artists. It acts as a value: equals, hashCode and toString all use exactly these four fields in
 * the same order, so two Details built from equal parts compare equal and hash alike.
 */
package app.ui.state2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import app.model.GenreContent;
import app.ui4.ComposeUtilsKt;

public final class Details extends UiState {
    public final Flow artists;
    public final Flow compilations;
    public final GenreContent genreContent;
    public final Flow tracks;

    public Details(GenreContent genreContent, Flow compilations, Flow tracks, Flow artists) {
        super();
        ComposeUtilsKt.checkNotNullParameter(genreContent, "genreContent");
        ComposeUtilsKt.checkNotNullParameter(compilations, "compilations");
        ComposeUtilsKt.checkNotNullParameter(tracks, "tracks");
        ComposeUtilsKt.checkNotNullParameter(artists, "artists");
        this.genreContent = genreContent;
        this.compilations = compilations;
        this.tracks = tracks;
        this.artists = artists;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o1 instanceof Details)) {
            return false;
        }
        Details other = (Details) o1;
        GenreContent ownGenreContent = this.genreContent;
        GenreContent otherGenreContent = other.genreContent;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ComposeUtilsKt.nullSafeEquals(ownGenreContent, otherGenreContent)) {
            return false;
        }
        Flow ownCompilations = this.compilations;
        Flow otherCompilations = other.compilations;
        if (!ComposeUtilsKt.nullSafeEquals(ownCompilations, otherCompilations)) {
            return false;
        }
        Flow ownTracks = this.tracks;
        Flow otherTracks = other.tracks;
        if (!ComposeUtilsKt.nullSafeEquals(ownTracks, otherTracks)) {
            return false;
        }
        Flow ownArtists = this.artists;
        Flow otherArtists = other.artists;
        if (!ComposeUtilsKt.nullSafeEquals(ownArtists, otherArtists)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on each field, so it relies on none of them being null.
        int hash = this.genreContent.hashCode();
        // Same as ((g*31 + c)*31 + t)*31 + a; with hashes 1, 2, 3, 4 this gives (2+31)*31 = 1023,
        // then (3+1023)*31 = 31806, then 31806+4 = 31810.
        int hashCode = (this.compilations.hashCode() + (hash * 31)) * 31;
        int hash2 = (this.tracks.hashCode() + hashCode) * 31;
        return this.artists.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Flows print through their own toString, so the text shows the flow objects, not their
        // items.
        return "Details(genreContent=" + this.genreContent + ", compilations=" + this.compilations + ", tracks=" + this.tracks + ", artists=" + this.artists + ")";
    }
}
