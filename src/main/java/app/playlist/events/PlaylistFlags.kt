package app.playlist.events

import kotlinx.coroutines.flow.MutableStateFlow

/** Two flags of the player's list state: first (a list is ready) and second (a list is loading). */
class PlaylistFlags @JvmOverloads constructor(@JvmField val first: Boolean = false, @JvmField val second: Boolean = false) {
    /** Java's form with a defaults mask: bit 1 first, bit 2 second. */
    constructor(first: Boolean, second: Boolean, mask: Int) : this(if (mask and 1 != 0) false else first, if (mask and 2 != 0) false else second)

    override fun equals(other: Any?) = other is PlaylistFlags && first == other.first && second == other.second
    override fun hashCode() = 31 * first.hashCode() + second.hashCode()
    override fun toString() = "PlaylistFlags(first=$first, second=$second)"
}

/** Holds the player's list flags. */
class PlaylistFlagsHolder {
    @JvmField
    val channel = MutableStateFlow(PlaylistFlags())
}
