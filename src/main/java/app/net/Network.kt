package app.net

/** What the player session keeps as its settings (see playback.ShuffleStore). */
interface Network
