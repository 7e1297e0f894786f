/*
 * Immutable snapshot of a rename-playlist screen: the name, whether the rename went through, the
 * error, and the loading and input-await flags. The mask constructor builds a fresh state, and
 * copy builds a follow-up state after a rename attempt. equals and hashCode cover all five fields.
 */
package app.playlist.state;

import kz.brivarix.hitter_domain.HitterException;

import app.ui4.ComposeUtilsKt;

public final class RenamePlaylistState {

    public final String playlistName;
    public final boolean playlistRenamed;
    public final Throwable exception;
    public final boolean loading;
    public final boolean inputAwait;

    /**
     * Bit 1 of mask replaces name with an empty string, and bit 16 sets inputAwait; every other
     * field starts as false or null. For mask 17 the state is (empty name, false, null, false,
     * true); for mask 0 the given name is kept and inputAwait is false.
     */
    public RenamePlaylistState(String name, int mask) {
        this((mask & 1) != 0 ? "" : name, false, null, false, (mask & 16) != 0);
    }

    public RenamePlaylistState(String playlistName, boolean playlistRenamed, Throwable exception, boolean loading, boolean inputAwait) {
        ComposeUtilsKt.checkNotNullParameter2(playlistName, "playlistName");
        this.playlistName = playlistName;
        this.playlistRenamed = playlistRenamed;
        this.exception = exception;
        this.loading = loading;
        this.inputAwait = inputAwait;
    }

    /**
     * Keeps the old name, takes the rename outcome, the error and the loading flag from the
     * caller, and always clears inputAwait, so a copied state never awaits input.
     */
    public static RenamePlaylistState copy(RenamePlaylistState state, boolean renamed, HitterException exception, boolean loading) {
        String name = state.playlistName;
        state.getClass();
        ComposeUtilsKt.checkNotNullParameter2(name, "playlistName");
        return new RenamePlaylistState(name, renamed, exception, loading, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenamePlaylistState)) {
            return false;
        }
        RenamePlaylistState renamePlaylistState = (RenamePlaylistState) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.playlistName, renamePlaylistState.playlistName)) {
            return false;
        }
        if (this.playlistRenamed != renamePlaylistState.playlistRenamed) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.exception, renamePlaylistState.exception)) {
            return false;
        }
        if (this.loading != renamePlaylistState.loading) {
            return false;
        }
        if (this.inputAwait == renamePlaylistState.inputAwait) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, with false and null counting 0 and
        // true counting 1, and int overflow wraps. For a name hashing to h, with no exception and
        // only inputAwait true, the result is h·31⁴ + 1 = 923521·h + 1.
        int nameHash = this.playlistName.hashCode() * 31;
        boolean renamed = this.playlistRenamed;
        int inputAwaitHash = 1;
        int renamedHash = renamed ? 1 : 0;
        int withRenamed = (nameHash + renamedHash) * 31;
        Throwable exception = this.exception;
        int withException = (withRenamed + (exception == null ? 0 : exception.hashCode())) * 31;
        boolean loading = this.loading;
        int loadingHash = loading ? 1 : 0;
        int result = (withException + loadingHash) * 31;
        boolean inputAwait = this.inputAwait;
        if (!inputAwait) {
            inputAwaitHash = 0;
        }
        return result + inputAwaitHash;
    }

    @Override
    public final String toString() {
        return "RenamePlaylistState(playlistName=" + this.playlistName + ", playlistRenamed=" + this.playlistRenamed
                + ", exception=" + this.exception + ", loading=" + this.loading + ", inputAwait=" + this.inputAwait + ")";
    }
}
