/*
 * A no-argument Float function whose every call returns 1f.
 */
package track.cells

object DefaultScale : () -> Float {
     override fun invoke(): Float {
        return 1f
    }
}
