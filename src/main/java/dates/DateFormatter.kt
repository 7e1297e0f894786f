package dates

import app.ui4.formatAsCalendarDate

/** Dates as the profile shows them (dd.MM.yyyy). */
object DateFormatter {
    @JvmStatic
    fun format(date: Long): String = date.formatAsCalendarDate()
}
