// Stand-in for minified kotlin.text functions (StringsKt.startsWith, StringsKt.indexOf$default).
package text

object StringUtils {
    /** string.startsWith(prefix) */
    @JvmStatic
    fun startsWith(string: String, prefix: String): Boolean = string.startsWith(prefix)

    /** indexOf$default(text, char, startIndex, ignoreCase, mask): bit 2 defaults startIndex, bit 4 ignoreCase. */
    @JvmStatic
    fun indexOfChar(text: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(char, if (mask and 2 != 0) 0 else startIndex, mask and 4 == 0 && ignoreCase)
}
