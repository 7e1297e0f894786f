/*
 * Listens to player callbacks for MusicService; most only log, while a few read the media item
 * held in musicServiceConnection.pendingLinkFlow at call time. That item's media id drives play
 * reports to trackEventHandler, and ids containing "JINGLE_" are never reported. A jingle reaching
 * state 4 schedules an UpdateNotificationTask; O receiving false blocks listening on the handler;
 * state 3 with flag false drops foreground status while keeping the notification.
 */
package app.playback2;

import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;

import kz.brivarix.player_service.media.services.MusicService;

import app.media.MusicServerConnection;

import com.google.gson.Gson;

import app.player.service.UpdateNotificationTask;

import app.playback4.TrackListenedEventHandler;

import com.google.android.exoplayer2.Player.PositionInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player.Events;
import w6.z1_2;

public final class PlayerEventListener implements z1_2 {

    public final MusicService musicService;

    public final ExoPlayer exoPlayer;

    public final MusicServerConnection musicServiceConnection;

    public final TrackListenedEventHandler trackEventHandler;

    public PlayerEventListener(MusicService musicService, ExoPlayer exoPlayer, MusicServerConnection musicServiceConnection, TrackListenedEventHandler trackEventHandler) {
        this.musicService = musicService;
        this.exoPlayer = exoPlayer;
        this.musicServiceConnection = musicServiceConnection;
        this.trackEventHandler = trackEventHandler;
    }


    @Override
    public final void n(boolean isLoading) {
    }

    @Override
    public final void C(int state) {
        // States 1 to 3 only log under their own tag; 4 also checks the pending media item before
        // logging.
        switch (state) {
            case 1:
                Log.d("****STATE_IDLE", String.valueOf(state));
                break;

            case 2:
                Log.d("****STATE_BUFFERING", String.valueOf(state));
                break;

            case 3:
                Log.d("****STATE_READY", String.valueOf(state));
                break;

            case 4:
                // A null pending item or null id skips the task but still logs; the match is
                // case-sensitive, so "JINGLE_01" matches while "jingle_01" does not.
                MediaMetadataCompat playingMedia = (MediaMetadataCompat) musicServiceConnection.pendingLinkFlow.getValue();
                if (playingMedia != null) {
                    String linkId = playingMedia.getDescription().getMediaId();
                    boolean isJingle = linkId != null && kotlin.text.StringsKt.contains(linkId, "JINGLE_", false);
                    if (isJingle) {
                        // The new task is handed to oc.a_2.W along with the service's
                        // serviceScope.
                        oc.a_2.W(musicService.serviceScope, null, 0, new UpdateNotificationTask(musicService, null), 3);
                    }
                }
                Log.d("****STATE_ENDED", String.valueOf(state));
                break;
        }
    }

    @Override
    public final void K(com.google.android.exoplayer2.metadata.Metadata metadata) {
        Log.d("****onMetadata", metadata.toString());
    }

    @Override
    public final void N(Player player, Events event) {
        Log.d("****onEvents", String.valueOf(player.getPlaybackState()));
    }

    @Override
    public final void O(boolean isPlaying) {
        // True reports the pending non-jingle id with false as the second argument; a null item or
        // null id reports nothing.
        if(isPlaying){
            MediaMetadataCompat playingMedia = (MediaMetadataCompat) musicServiceConnection.pendingLinkFlow.getValue();
            if(playingMedia != null) {
                String linkId = playingMedia.getDescription().getMediaId();
                if(linkId != null) {
                    boolean isJingle = kotlin.text.StringsKt.contains(linkId, "JINGLE_", false);
                    if(!isJingle) trackEventHandler.onPlay(linkId, false);
                }
            }
        } else {
            TrackListenedEventHandler handler = trackEventHandler;
            // Locks on the handler itself, so the flag change is ordered against other code
            // synchronized on that same handler.
            synchronized (handler) {
                handler.setListeningBlocked(true);
            }
        }
        Log.d("****onIsPlayingChanged", String.valueOf(isPlaying));
    }

    @Override
    public final void e(MediaMetadata mediaMetadata) {
        // Each call builds a new Gson just to log the metadata as JSON.
        Gson conv = new Gson();
        Log.d("****onMediaMetadataChanged", conv.toJson(mediaMetadata));
    }

    @Override
    public final void h(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        Log.d("****onPositionDiscontinuity", "reason = " + reason);
    }

    @Override
    public final void l(ExoPlaybackException error) {
        BasePlayer basePlayer = (BasePlayer) exoPlayer;
        ExoPlayer player = (ExoPlayer) basePlayer;
        // The current media item index selects the window, and a new Timeline.Window is filled for
        // each error.
        Timeline timeline = player.getCurrentTimeline();
        // mediaId stays null when the timeline is empty, and the log then prints "null".
        Object mediaId = timeline.isEmpty() ? null : timeline.getWindow(player.getCurrentMediaItemIndex(), new Timeline.Window()).mediaItem;
        Log.d("****onPlayerError", String.valueOf(mediaId));
    }

    @Override
    public final void t(MediaItem mediaItem, int reason) {
        // Only reason 0 reports a play, passing true unlike O's report, which passes false; the
        // JSON log runs for every reason.
        if(reason == 0) {
            MediaMetadataCompat playingMedia = (MediaMetadataCompat) musicServiceConnection.pendingLinkFlow.getValue();
            if(playingMedia != null) {
                String linkId = playingMedia.getDescription().getMediaId();
                if(linkId != null) {
                    boolean isJingle = kotlin.text.StringsKt.contains(linkId, "JINGLE_", false);
                    if(!isJingle) {
                        trackEventHandler.onPlay(linkId, true);
                    }
                }
            }
        }
        Gson conv = new Gson();
        Log.d("****onMediaItemTransition", conv.toJson(mediaItem));
    }

    @Override
    public final void v(int state, boolean flag) {
        if (state == 3) {
            if (!flag) {
                // Passing false keeps the notification, so playback can be resumed from it; only
                // state 3 with flag false reaches this line.
                musicService.stopForeground(false);
            }
        }
    }
}
