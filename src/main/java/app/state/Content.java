/*
 * Immutable state carrying one Album, which is checked for null. Equality, hash and string form
 * all come from that album, so two Content values with equal albums are interchangeable.
 */
package app.state;

import app.model.Album;
import app.ui4.ComposeUtilsKt;

public final class Content extends State {
    public final Album album;

    public Content(Album album) {
        // Checked here because hashCode calls album.hashCode() with no null guard.
        ComposeUtilsKt.checkNotNullParameter(album, "album");
        this.album = album;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Content)) return false;

        Content content = (Content) other;
        if (!ComposeUtilsKt.nullSafeEquals(album, content.album)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return album.hashCode();
    }

    @Override
    public String toString() {
        return "Content(album=" + album + ")";
    }
}
