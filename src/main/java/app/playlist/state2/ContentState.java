/*
 * Playlist screen state holding a loaded list, compared by value so two states with equal lists
 * count as equal.
 */
package app.playlist.state2;

import java.util.List;

import app.ui4.ComposeUtilsKt;

public final class ContentState extends PlaylistState {

    public final List playlist;

    public ContentState(List playlist) {
        ComposeUtilsKt.checkNotNullParameter2(playlist, "playlist");
        this.playlist = playlist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState state = (ContentState) obj;
        if (!ComposeUtilsKt.nullSafeEquals(playlist, state.playlist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal lists have equal hash codes.
        return playlist.hashCode();
    }

    @Override
    public final String toString() {
        // For a two-item list this prints something like Content(playlist=[a, b]).
        return "Content(playlist=" + playlist + ")";
    }
}
