/*
 * Always returns false; it is a stateless singleton with no inputs.
 */
package ui

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
