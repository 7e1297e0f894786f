/*
 * formatDate turns epoch milliseconds into a system-zone local date, dropping the time, and
 * formats it with longDateFormatter; timestamp 0 yields 31 Dec 1969 in a UTC-5 zone.
 */
package ui.compose

import androidx.compose.ui.platform.f1_2
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.k_2

object DateFormats {
    val shortDateFormatter = k_2.k1(f1_2.x)

    val longDateFormatter = k_2.k1(f1_2.w)

    fun formatDate(timestamp: Long): String {
        return (longDateFormatter.value as DateTimeFormatter).format(
            Instant.ofEpochMilli(timestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        )
    }
}
