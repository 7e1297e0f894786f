package app.model

/** A playable item of a details list: the compilation sheet's tracks. */
typealias PlayableContent = Track
