/*
 * Reacts to its lifecycle owner's start and stop by driving the media session through
 * PlayerViewModel.sessionHub. A stop pauses playback that is buffering or playing. A start resumes
 * the current track only when the session holds that same track paused and play is allowed. Both
 * paths do nothing while userPaused holds Boolean.TRUE. Every event reads fresh values from the
 * view model and the session, so nothing is kept between events.
 */
package kz.brivarix.player_service.screen;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.State;
import app.flow2.h1_2;
import app.notification.ContextMenuSheet;
import app.playback5.SessionHub;
import app.player.PlayerViewModel;
import app.ui4.ComposeUtilsKt;

final class BottomPlayerKt$PlayerBottomBar$2$observer$1 implements LifecycleEventObserver {
    /**
     * Kept as a State and read on each event, so the user's latest choice is seen rather than the
     * value at registration.
     */
    public final State $userPaused;
    public final PlayerViewModel $playerViewModel;

    public BottomPlayerKt$PlayerBottomBar$2$observer$1(PlayerViewModel playerViewModel, State userPaused) {
        this.$playerViewModel = playerViewModel;
        this.$userPaused = userPaused;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The switch uses raw Lifecycle.Event ordinals. Only 1 and 4 are handled; every other
        // event reaches default and is ignored.
        int ordinal = event.ordinal();
        final PlayerViewModel playerViewModel = this.$playerViewModel;
        final State userPaused = this.$userPaused;
        switch (ordinal) {
            // ON_STOP: pause unless the user paused playback explicitly
            case 4:
                // Any value other than Boolean.TRUE lets the pause go ahead.
                if (!ComposeUtilsKt.areEqual((Boolean) userPaused.getValue(), Boolean.TRUE)) {
                    Log.d("****onPauseActivity", "pause()");
                    SessionHub sessionHub = playerViewModel.sessionHub;
                    PlaybackStateCompat state = (PlaybackStateCompat) sessionHub.playbackState.getValue();
                    if (state != null) {
                        int stateCode = state.getState();
                        // A null state, or one that is paused, stopped or in error, sends nothing.
                        if (stateCode == PlaybackStateCompat.STATE_BUFFERING
                                || stateCode == PlaybackStateCompat.STATE_PLAYING) {
                            android.support.v4.media.session.MediaControllerCompat.TransportControls controls =
                                    sessionHub.mediaController.getTransportControls();
                            // If no transport controls are available, the command is dropped
                            // without error.
                            if (controls != null) {
                                controls.pause();
                            }
                        }
                    }
                }
                break;
            // ON_START: resume the current track if it is prepared but not playing
            case 1:
                if (!ComposeUtilsKt.areEqual((Boolean) userPaused.getValue(), Boolean.TRUE)) {
                    Log.d("****onStartActivity", "play()");
                    MediaMetadataCompat metadata = (MediaMetadataCompat) playerViewModel.currentMetadata.getValue();
                    if (metadata != null) {
                        // This id must match the session's now-playing MEDIA_ID before resuming. A
                        // null metadata or id ends the start path.
                        String mediaId = ContextMenuSheet.toTrack(metadata).trackId;
                        if (mediaId != null) {
                            SessionHub sessionHub = playerViewModel.sessionHub;
                            if (!sessionHub.connected) {
                                h1_2 playbackState = sessionHub.playbackState;
                                PlaybackStateCompat preparedState = (PlaybackStateCompat) playbackState.getValue();
                                boolean isPrepared;
                                if (preparedState != null) {
                                    int stateCode = preparedState.getState();
                                    isPrepared = stateCode == PlaybackStateCompat.STATE_BUFFERING
                                            || stateCode == PlaybackStateCompat.STATE_PLAYING
                                            || stateCode == PlaybackStateCompat.STATE_PAUSED;
                                } else {
                                    isPrepared = false;
                                }
                                PlaybackStateCompat playingState = (PlaybackStateCompat) playbackState.getValue();
                                boolean isPlaying;
                                if (playingState != null) {
                                    int stateCode = playingState.getState();
                                    isPlaying = stateCode == PlaybackStateCompat.STATE_BUFFERING
                                            || stateCode == PlaybackStateCompat.STATE_PLAYING;
                                } else {
                                    isPlaying = false;
                                }
                                PlaybackStateCompat actionsState = (PlaybackStateCompat) playbackState.getValue();
                                boolean playEnabled = false;
                                if (actionsState != null) {
                                    long actions = actionsState.getActions();
                                    // && binds tighter than ||, so play is allowed when
                                    // ACTION_PLAY is set, or when ACTION_PLAY_PAUSE is set and the
                                    // state is paused. For example, actions holding only
                                    // ACTION_PLAY_PAUSE with state playing give false.
                                    if ((PlaybackStateCompat.ACTION_PLAY & actions) != 0L
                                            || (actions & PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L
                                                    && actionsState.getState() == PlaybackStateCompat.STATE_PAUSED) {
                                        playEnabled = true;
                                    }
                                }
                                MediaMetadataCompat nowPlaying = (MediaMetadataCompat) sessionHub.nowPlaying.getValue();
                                // The key is the standard media-id metadata key. When nowPlaying
                                // is null, the id is compared with null.
                                boolean sameTrack = ComposeUtilsKt.areEqual(mediaId,
                                        nowPlaying != null ? nowPlaying.getString("android.media.metadata.MEDIA_ID") : null);
                                // isPrepared and !isPlaying together leave only STATE_PAUSED. A
                                // paused session on the same track with play enabled resumes;
                                // playing, stopped, or a different track does nothing.
                                if (isPrepared && sameTrack && !isPlaying && playEnabled) {
                                    android.support.v4.media.session.MediaControllerCompat.TransportControls controls =
                                            sessionHub.mediaController.getTransportControls();
                                    if (controls != null) {
                                        controls.play();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
