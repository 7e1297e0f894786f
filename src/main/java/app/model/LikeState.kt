package app.model

/** The album's like state as the album screen names it (Initial, then LikedContent). */
typealias LikeState = app.state.IconImage
