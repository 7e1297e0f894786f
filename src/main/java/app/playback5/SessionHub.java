/*
 * Gathers what playback code needs from one music server connection. The connection's
 * playback-state flow and pending-link flow are each kept under two field names, alongside the
 * connection itself, its player, and a flow built from a PlaybackPositionPoller tied to this hub.
 * The network and the queue are only stored; nothing here reads them.
 */
package app.playback5;

import app.media.MusicServerConnection;
import app.media.PlayerQueue;

import com.google.android.exoplayer2.ExoPlayer;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.net.Network;

import app.flow2.h1_2;
import app.flow2.l_2;

import kotlinx.coroutines.CoroutineScope;

import coroutines.g0_2;
import coroutines.y_2;

public final class SessionHub {
  public final MusicServerConnection config;
  public final Network network;
  public final PlayerQueue scheduler;
  public final h1_2 ioDispatcher;
  public final h1_2 mainDispatcher;
  public final l_2 channel;
  public final CoroutineScope scope;
  public boolean connected;
  /** The same flows and connection under the names the player screens read them by. */
  public final h1_2<PlaybackStateCompat> playbackState;
  public final h1_2<MediaMetadataCompat> nowPlaying;
  public final MusicServerConnection mediaController;
  /** The player of the connection (its ExoPlayer). */
  public final ExoPlayer player;


  public SessionHub(MusicServerConnection config, Network network, PlayerQueue scheduler) {
    this.config = config;
    this.network = network;
    this.scheduler = scheduler;
    // mainDispatcher, nowPlaying and getMediaMetadata all give the connection's own
    // pendingLinkFlow object, and the fields are final, so they never diverge.
    this.mainDispatcher = config.pendingLinkFlow;
    // ioDispatcher and playbackState are both the connection's playbackStateFlow object.
    h1_2 stateFlowDelegate = config.playbackStateFlow;
    this.ioDispatcher = stateFlowDelegate;
    // The poller receives this hub before scope and the later fields are assigned, so it must not
    // read them while it is being constructed.
    this.channel = new l_2(new PlaybackPositionPoller(this, null));
    this.scope = y_2.k(g0_2.a);
    this.playbackState = this.ioDispatcher;
    this.nowPlaying = this.mainDispatcher;
    this.mediaController = config;
    this.player = config.preferences;
  }

  /** The metadata of the item playing. */
  public final StateFlow<MediaMetadataCompat> getMediaMetadata() {
    return this.mainDispatcher;
  }

  /** The playing position, every second. */
  public final Flow<Long> getEventChannel() {
    // The unchecked cast through raw Flow only changes the static type; element types are not
    // checked here.
    return (Flow<Long>) (Flow) this.channel;
  }
}
