/*
 * Pairs a playlist's tracks with the track to start from; the list must not be null, while the
 * current track may be null.
 */
package app.media;

import java.util.List;

import app.model.Track;
import app.ui4.ComposeUtilsKt;

public final class Playlist {
    public final Track current;
    public final List<Track> tracks;

    public Playlist(List list, Track track) {
        ComposeUtilsKt.checkNotNullParameter2(list, "tracks");
        this.tracks = list;
        this.current = track;
    }
}
