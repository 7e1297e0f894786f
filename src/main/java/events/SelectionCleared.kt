package events

/** The liked artists changed; paged lists of them are invalidated. */
object SelectionCleared : PlaylistEvent
