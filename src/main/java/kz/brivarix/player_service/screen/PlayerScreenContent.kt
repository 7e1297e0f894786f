/*
 * Stores every argument of a ScreenComposables.PlayerScreenContent call and replays that call when
 * it is invoked with a Composer. The stored arguments are the track, the visibility switches, the
 * corner radius, the title texts, the callbacks and three flag words. Apart from the composer,
 * every value comes from construction. Showing a different track, a different set of switches or
 * different callbacks therefore needs a new instance.
 */
package kz.brivarix.player_service.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.model.Track
import app.player.compose.ScreenComposables
import app.player.compose.PlayerScreenContent

/**
 * Values are forwarded by parameter name, so the order of these fields matters only to code that
 * constructs this class positionally.
 */
private class PlayerScreenContent(
    private val track: Track,
    private val showArtwork: Boolean,
    private val showProgress: Boolean,
    private val showControls: Boolean,
    private val showTitle: Boolean,
    private val showDuration: Boolean,
    private val showRepeat: Boolean,
    private val showShuffle: Boolean,
    private val showVolume: Boolean,
    private val cornerRadius: Float,
    private val title: String,
    private val subtitle: String,
    private val onPlay: () -> Unit,
    private val onPause: () -> Unit,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onSeek: () -> Unit,
    private val onRepeat: () -> Unit,
    private val onShuffle: () -> Unit,
    private val onVolume: () -> Unit,
    private val onMore: () -> Unit,
    private val onTrackClick: (Track) -> Unit,
    private val onClose: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Before updateChangedFlags is applied, only changedFlags gets its lowest bit forced on:
        // for example 4 becomes 5, and 5 stays 5. changedFlags1 and changedFlags2 reach
        // updateChangedFlags as stored.
        ScreenComposables.PlayerScreenContent(
            track = this.track,
            showArtwork = this.showArtwork,
            showProgress = this.showProgress,
            showControls = this.showControls,
            showTitle = this.showTitle,
            showDuration = this.showDuration,
            showRepeat = this.showRepeat,
            showShuffle = this.showShuffle,
            showVolume = this.showVolume,
            cornerRadius = this.cornerRadius,
            title = this.title,
            subtitle = this.subtitle,
            onPlay = this.onPlay,
            onPause = this.onPause,
            onNext = this.onNext,
            onPrevious = this.onPrevious,
            onSeek = this.onSeek,
            onRepeat = this.onRepeat,
            onShuffle = this.onShuffle,
            onVolume = this.onVolume,
            onMore = this.onMore,
            onTrackClick = this.onTrackClick,
            onClose = this.onClose,
            onDismiss = this.onDismiss,
            composer = composer,
            changed = updateChangedFlags(this.changedFlags or 1),
            changed1 = updateChangedFlags(this.changedFlags1),
            changed2 = updateChangedFlags(this.changedFlags2),
        )
    }
}
