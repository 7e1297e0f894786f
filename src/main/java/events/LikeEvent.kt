package events

/** The artist with this id was liked or unliked; a screen showing it reloads it. */
data class LikeEvent(@JvmField val artistId: String) : PlaylistEvent
