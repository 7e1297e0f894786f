/*
 * Supplies the media description for a queue index by reading the matching entry of
 * musicSource.tracks, falling back to an empty description when the index lies outside the list.
 */
package app.playback2;

import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import d7.f_2;

import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

import app.media.PlayerQueue;

import com.google.android.exoplayer2.Player;

public final class MusicQueueDescriptionAdapter extends f_2 {
    public final PlayerQueue musicSource;

    public MusicQueueDescriptionAdapter(MediaSessionCompat context, PlayerQueue musicSource) {
        super(context);
        this.musicSource = musicSource;
    }

    @Override
    public final MediaDescriptionCompat b(Player player, int windowIndex) {
        MediaDescriptionCompat description;
        // tracks is read on every call, so the current list decides the bounds.
        List<MediaMetadataCompat> tracks = musicSource.tracks;
        // With 3 tracks, indexes 0 to 2 return that track's description, while -1 or 3 fall to the
        // empty description.
        if (windowIndex >= 0 && windowIndex < tracks.size()) {
            MediaMetadataCompat songMetadata = tracks.get(windowIndex);
            description = songMetadata.getDescription();
        } else {
            // The fallback sets media id, description and media URI all from the empty string, so
            // callers always receive a non-null description.
            Uri localUri = Uri.parse("");
            description = new MediaDescriptionCompat.Builder().setMediaId("").setDescription("").setMediaUri(localUri).build();
        }
        return description;
    }
}
