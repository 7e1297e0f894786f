// Stand-in (not a copy): the Compose runtime's updateChangedFlags is Kotlin-internal, so the
// project's desugared restart lambdas that import it by its real name resolve to this public twin.
// Same bit logic as the runtime's: "same"/"different" bits become "uncertain" for the next call.
@file:JvmName("UpdateChangedFlagsStub")

package androidx.compose.runtime

private const val CHANGED_LOW_BITS = 0x12492492
private const val CHANGED_HIGH_BITS = 0x24924924
private const val CHANGED_MASK = (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()

fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and CHANGED_LOW_BITS
    val highBits = flags and CHANGED_HIGH_BITS
    return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
