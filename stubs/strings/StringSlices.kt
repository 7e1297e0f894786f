// Stand-in for a minified library bag of the Kotlin stdlib: String.take.
package strings

object StringSlices {
    @JvmStatic
    fun prefix(count: Int, text: String): String = text.take(count)
}
