package app.model

/** A track row of the album screen: the album's pages hold [Track]s. */
typealias AlbumItem = Track
