// Stand-in for ExoPlayer's Player.Listener as the minifier left it in the app: its callbacks
// renamed n, C, K, N, O, e, h, l, t, v. Each real callback hands on to the minified one.
package w6;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;

public interface z1_2 extends Player.Listener {
    /** onIsLoadingChanged */
    default void n(boolean isLoading) {
    }

    /** onPlaybackStateChanged */
    default void C(int playbackState) {
    }

    /** onMetadata */
    default void K(Metadata metadata) {
    }

    /** onEvents */
    default void N(Player player, Player.Events events) {
    }

    /** onIsPlayingChanged */
    default void O(boolean isPlaying) {
    }

    /** onMediaMetadataChanged */
    default void e(MediaMetadata mediaMetadata) {
    }

    /** onPositionDiscontinuity */
    default void h(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    /** onPlayerError (ExoPlayer's errors) */
    default void l(ExoPlaybackException error) {
    }

    /** onMediaItemTransition */
    default void t(MediaItem mediaItem, int reason) {
    }

    /** onPlayerStateChanged */
    default void v(int playbackState, boolean playWhenReady) {
    }

    @Override
    default void onIsLoadingChanged(boolean isLoading) {
        n(isLoading);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        C(playbackState);
    }

    @Override
    default void onMetadata(Metadata metadata) {
        K(metadata);
    }

    @Override
    default void onEvents(Player player, Player.Events events) {
        N(player, events);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        O(isPlaying);
    }

    @Override
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        e(mediaMetadata);
    }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        h(reason, oldPosition, newPosition);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        // Only an error that is an ExoPlaybackException reaches l; any other PlaybackException is
        // dropped here, while Player.Listener's own onPlayerError receives every
        // PlaybackException.
        if (error instanceof ExoPlaybackException) {
            l((ExoPlaybackException) error);
        }
    }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        t(mediaItem, reason);
    }

    @Override
    @SuppressWarnings("deprecation")
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        v(playbackState, playWhenReady);
    }
}
