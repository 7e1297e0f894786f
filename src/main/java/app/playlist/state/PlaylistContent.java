/*
 * UiState carrying a loaded playlist, which passes through checkNotNullParameter2 before it is
 * stored. Two instances are equal when their playlists are, and hashCode is the playlist's own.
 */
package app.playlist.state;

import app.model.Playlist;

import app.ui4.ComposeUtilsKt;

public final class PlaylistContent extends UiState {

    public final Playlist playlist;

    public PlaylistContent(Playlist playlist) {
        ComposeUtilsKt.checkNotNullParameter2(playlist, "playlist");
        this.playlist = playlist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistContent)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.playlist, ((PlaylistContent) obj).playlist)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.playlist.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the name Content, not PlaylistContent.
        return "Content(playlist=" + this.playlist + ")";
    }
}
