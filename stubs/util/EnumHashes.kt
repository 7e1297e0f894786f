// Stands in for a minified helper of an R8-unboxed enum: the hash code of an enum value that the
// minifier stores as its int code.
package util

object EnumHashes {
    @JvmStatic fun hashOf(value: Int): Int = value.hashCode()
}
