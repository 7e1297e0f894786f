/*
 * Immutable state for receiving audio: a loading flag, an optional error message and an optional
 * song list. The four-argument constructor takes a bit mask that replaces chosen arguments with
 * defaults. equals and hashCode compare all three fields, treating nulls as equal.
 */
package state;

import app.ui4.ComposeUtilsKt;

import java.util.List;

public final class ReceiveAudioState {
    public final boolean isLoading;
    public final String error;
    public final List song;

    /** Nothing loading, no error, no songs. */
    public ReceiveAudioState() {
        // Mask 7 sets bits 1, 2 and 4, so all three values fall back to false, null and null.
        this(false, null, null, 7);
    }

    // bits of defaultsMask mark arguments that fall back to their defaults
    public ReceiveAudioState(boolean isLoading, String error, List song, int defaultsMask) {
        // Example: (true, "x", list) with mask 2 keeps isLoading true and the list but sets error
        // to null.
        this.isLoading = (defaultsMask & 1) != 0 ? false : isLoading;
        this.error = (defaultsMask & 2) != 0 ? null : error;
        this.song = (defaultsMask & 4) != 0 ? null : song;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiveAudioState)) {
            return false;
        }
        ReceiveAudioState receiveAudioState = (ReceiveAudioState) obj;
        return this.isLoading == receiveAudioState.isLoading && ComposeUtilsKt.nullSafeEquals(this.error, receiveAudioState.error) && ComposeUtilsKt.nullSafeEquals(this.song, receiveAudioState.song);
    }

    public final int hashCode() {
        boolean loading = this.isLoading;
        int loadingHash = loading ? 1 : 0;
        // The flag counts as 1 or 0, then error and song are folded in with 31; the default
        // instance hashes to 0.
        int hash = loadingHash * 31;
        String str = this.error;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.song;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReceiveAudioState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", song=");
        sb.append(this.song);
        sb.append(")");
        return sb.toString();
    }
}
