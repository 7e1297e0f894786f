/*
 * Immutable state for the player's bottom bar: the track list, the current track, the search text
 * and a playback state code. The only constructor fills in defaults, so every instance starts from
 * the same values. equals, hashCode and toString use all four fields.
 */
package state;

import app.model.Track;
import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;

import kotlin.collections.EmptyList;

import helpers.Helpers;

import java.util.List;

import util.EnumHashes;

public final class PlayerBottomBarState {
    public final int musicState;
    public final List musicList;
    public final String searchBarText;
    public final Track currentPlayingMusic;

    public PlayerBottomBarState() {
        // These are fixed defaults: an empty list, no track, empty search text and state 3.
        EmptyList musicList = EmptyList.INSTANCE;
        int defaultState = 3;
        Track currentPlayingMusic = null;
        String searchBarText = "";
        this.musicList = musicList;
        this.currentPlayingMusic = currentPlayingMusic;
        this.searchBarText = searchBarText;
        this.musicState = defaultState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerBottomBarState)) {
            return false;
        }
        PlayerBottomBarState playerBottomBarState = (PlayerBottomBarState) obj;
        return ComposeUtilsKt.nullSafeEquals(this.musicList, playerBottomBarState.musicList) && ComposeUtilsKt.nullSafeEquals(this.currentPlayingMusic, playerBottomBarState.currentPlayingMusic) && ComposeUtilsKt.nullSafeEquals(this.searchBarText, playerBottomBarState.searchBarText) && this.musicState == playerBottomBarState.musicState;
    }

    public final int hashCode() {
        // The only constructor sets musicList to a non-null list, so it needs no null check. The
        // track hashes as 0 when absent. The helpers then fold in the search text and the state's
        // hash.
        int hashCode = this.musicList.hashCode() * 31;
        Track track = this.currentPlayingMusic;
        return EnumHashes.hashOf(this.musicState) + ColumnLayout.hashWithString(this.searchBarText, (hashCode + (track == null ? 0 : track.hashCode())) * 31, 31);
    }

    public final String toString() {
        // The state is shown through Helpers.playbackStateName, not as the raw int.
        return "PlayerBottomBarState(musicList=" + this.musicList + ", currentPlayingMusic=" + this.currentPlayingMusic + ", searchBarText=" + this.searchBarText + ", musicState=" + Helpers.playbackStateName(this.musicState) + ")";
    }
}
