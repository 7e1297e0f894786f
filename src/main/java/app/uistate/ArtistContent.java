/*
 * Screen state holding a loaded Artist. Equality and hash follow that artist alone.
 */
package app.uistate;

import app.model.Artist;

import app.ui4.ComposeUtilsKt;

public final class ArtistContent extends UiState {
    public final Artist artist;

    public ArtistContent(Artist artist) {
        super();
        // The artist passes through checkNotNullParameter before it is stored.
        ComposeUtilsKt.checkNotNullParameter(artist, "artist");
        this.artist = artist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistContent)) {
            return false;
        }
        // Compared with nullSafeEquals, so the result rests on Artist's own equals.
        if (!ComposeUtilsKt.nullSafeEquals(this.artist, ((ArtistContent) obj).artist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the artist, so two equal contents also have equal hashes.
        return this.artist.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(artist=" + this.artist + ")";
    }
}
