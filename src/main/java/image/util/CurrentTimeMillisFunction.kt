/*
 * Supplies the wall-clock time in milliseconds as a callable function value.
 */
package image.util

object CurrentTimeMillisFunction : () -> Long {

    override fun invoke() = System.currentTimeMillis()
}
