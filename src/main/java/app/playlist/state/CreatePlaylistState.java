/*
 * Immutable snapshot of a create-playlist screen: the playlist that was made, the error, a loading
 * flag and an input-await flag. Two snapshots are equal when all four fields match, and hashCode
 * folds the same four fields, so equal snapshots hash alike. Every field is final, so each change
 * of screen state is a new instance.
 */
package app.playlist.state;

import app.model.Playlist;

import app.ui4.ComposeUtilsKt;

public final class CreatePlaylistState {

    public final Playlist createdPlaylist;
    public final Throwable exception;
    public final boolean loading;
    public final boolean inputAwait;

    /**
     * Starting state: nothing created, no error, not loading, waiting for input. Its hashCode is
     * 1, since every fold term is 0 until inputAwait adds 1 at the end.
     */
    public CreatePlaylistState() {
        this(null, null, false, true);
    }

    public CreatePlaylistState(Playlist createdPlaylist, Throwable exception, boolean loading, boolean inputAwait) {
        this.createdPlaylist = createdPlaylist;
        this.exception = exception;
        this.loading = loading;
        this.inputAwait = inputAwait;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePlaylistState)) {
            return false;
        }
        CreatePlaylistState createPlaylistState = (CreatePlaylistState) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.createdPlaylist, createPlaylistState.createdPlaylist)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.exception, createPlaylistState.exception)) {
            return false;
        }
        if (this.loading != createPlaylistState.loading) {
            return false;
        }
        if (this.inputAwait == createPlaylistState.inputAwait) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Playlist playlist = this.createdPlaylist;
        // Each step multiplies by 31 and adds the next field, with null and false counting 0 and
        // true counting 1; with only loading true the sum reaches (0 + 1) * 31 = 31, and
        // inputAwait false adds 0, so the result is 31.
        int playlistHash = (playlist == null ? 0 : playlist.hashCode()) * 31;
        Throwable exception = this.exception;
        int exceptionHash = (playlistHash + (exception != null ? exception.hashCode() : 0)) * 31;
        boolean loading = this.loading;
        int inputAwaitHash = 1;
        int loadingHash = loading ? 1 : 0;
        int result = (exceptionHash + loadingHash) * 31;
        boolean inputAwait = this.inputAwait;
        if (!inputAwait) {
            inputAwaitHash = 0;
        }
        return result + inputAwaitHash;
    }

    @Override
    public final String toString() {
        return "CreatePlaylistState(createdPlaylist=" + this.createdPlaylist + ", exception=" + this.exception
                + ", loading=" + this.loading + ", inputAwait=" + this.inputAwait + ")";
    }
}
