// Stand-in for a minified kotlin.text call: removePrefix, with the prefix passed first. It turns a
// media address "hitter_track://<id>" into the track id.
package yd

object StringUtils {
    @JvmStatic
    fun withPrefix(prefix: String, value: String): String = value.removePrefix(prefix)
}
