package state

import app.model.Track
import app.player.state.MusicControlButtonState
import app.player.state.MusicSliderState

/**
 * What the player shows: the track's texts, the queue and the index in it, whether it plays,
 * its duration and cover, the seek slider, the control buttons and the track itself.
 */
class PlayerUiState(
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val album: String,
    @JvmField val tracks: List<Track>,
    @JvmField val trackIndex: Int,
    @JvmField val isPlaying: Boolean,
    @JvmField val duration: Long,
    @JvmField val cover: String,
    @JvmField val slider: MusicSliderState,
    @JvmField val buttons: MusicControlButtonState,
    @JvmField val track: Track?,
    @JvmField val progress: Float,
) {
    /** The control buttons (the same as buttons). */
    val controls: MusicControlButtonState get() = buttons

    fun copy(
        title: String = this.title,
        artist: String = this.artist,
        album: String = this.album,
        tracks: List<Track> = this.tracks,
        trackIndex: Int = this.trackIndex,
        isPlaying: Boolean = this.isPlaying,
        duration: Long = this.duration,
        cover: String = this.cover,
        slider: MusicSliderState = this.slider,
        controls: MusicControlButtonState = this.buttons,
        track: Track? = this.track,
        progress: Float = this.progress,
    ) = PlayerUiState(title, artist, album, tracks, trackIndex, isPlaying, duration, cover, slider, controls, track, progress)

    override fun equals(other: Any?) = other is PlayerUiState && title == other.title && artist == other.artist &&
        album == other.album && tracks == other.tracks && trackIndex == other.trackIndex && isPlaying == other.isPlaying &&
        duration == other.duration && cover == other.cover && slider == other.slider && buttons == other.buttons &&
        track == other.track && progress == other.progress

    override fun hashCode() = listOf(title, artist, album, tracks, trackIndex, isPlaying, duration, cover, slider, buttons, track, progress).hashCode()

    override fun toString() = "PlayerUiState(title=$title, artist=$artist, album=$album, trackIndex=$trackIndex, " +
        "isPlaying=$isPlaying, duration=$duration, slider=$slider, buttons=$buttons, track=$track)"

    companion object {
        /**
         * The Java form of copy: for each bit set in mask (0x1 title ... 0x400 track, in field
         * order) the old value is kept, otherwise the argument is used. The queue, the cover and
         * the progress are always kept.
         */
        @JvmStatic
        fun copy(
            state: PlayerUiState, title: String?, artist: String?, album: String?, trackIndex: Int, isPlaying: Boolean,
            duration: Long, slider: MusicSliderState?, buttons: MusicControlButtonState?, track: Track?, mask: Int
        ) = PlayerUiState(
            if (mask and 0x1 != 0) state.title else title!!,
            if (mask and 0x2 != 0) state.artist else artist!!,
            if (mask and 0x4 != 0) state.album else album!!,
            state.tracks,
            if (mask and 0x10 != 0) state.trackIndex else trackIndex,
            if (mask and 0x20 != 0) state.isPlaying else isPlaying,
            if (mask and 0x40 != 0) state.duration else duration,
            state.cover,
            if (mask and 0x100 != 0) state.slider else slider!!,
            if (mask and 0x200 != 0) state.buttons else buttons!!,
            if (mask and 0x400 != 0) state.track else track,
            state.progress,
        )
    }
}
