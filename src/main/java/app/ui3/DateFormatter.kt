package app.ui3

/** Formats the track count shown after a search result's kind. */
object DateFormatter {
    fun format(count: Int): String = count.toString()
}
