/*
 * PlayerState variant that carries a Track and compares by value: two Playing objects are equal
 * exactly when their tracks are equal, and toString shows the track.
 */
package kz.brivarix.player_service.screen;

import app.model.Track;

import app.ui4.ComposeUtilsKt;

public final class Playing extends PlayerState {
    public final Track track;

    public Playing(Track track) {
        super();
        ComposeUtilsKt.checkNotNullParameter(track, "track");
        this.track = track;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Playing)) {
            return false;
        }
        Playing other = (Playing) object;
        if (!ComposeUtilsKt.areEqual(this.track, other.track)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only track, as equals does, so equal Playing objects always produce equal hash codes.
     */
    public int hashCode() {
        return this.track.hashCode();
    }

    public String toString() {
        return "Playing(track=" + this.track + ")";
    }
}
