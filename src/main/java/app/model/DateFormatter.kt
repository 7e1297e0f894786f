package app.model

/** Texts of the album screen's subtitle. */
object DateFormatter {
    /** The album's length as its number of tracks, e.g. "12 tracks". */
    fun getDuration(tracksCount: Int): String = if (tracksCount == 1) "1 track" else "$tracksCount tracks"
}
