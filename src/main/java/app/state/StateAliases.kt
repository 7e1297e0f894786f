package app.state

/** The album screen state under the name the screen's lambdas use. */
typealias AlbumState = State
