// Stand-in for minified kotlin.text calls of Coil's MIME type lookup: each hands on to the
// standard library function it stands for.
package app.text

object StringUtils {
    /** CharSequence.isBlank() */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** string.substringBeforeLast(delimiter) */
    @JvmStatic
    fun substringBefore(string: String, delimiter: Char): String = string.substringBeforeLast(delimiter)

    /** string.substringAfterLast(delimiter, missingDelimiterValue) */
    @JvmStatic
    fun substringAfter(delimiter: Char, string: String, missingDelimiterValue: String): String =
        string.substringAfterLast(delimiter, missingDelimiterValue)
}
