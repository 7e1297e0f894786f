// Stand-in for the minifier's shared helper of unboxed enums: values() of an enum with n constants
// whose ordinals were turned into the ints 1..n.
package enums

object EnumValues {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
