/*
 * Wraps a single value and returns that same value on every call.
 */
package app.constant

private class ConstantProvider<T>(kind: Int, private val value: T) : () -> T {
    override fun invoke(): T = value
}
