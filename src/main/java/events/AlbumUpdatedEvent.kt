package events

/** The album with this id was liked or unliked; a screen showing it reloads it. */
data class AlbumUpdatedEvent(@JvmField val albumId: String) : PlaylistEvent
