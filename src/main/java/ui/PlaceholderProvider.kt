/*
 * Always returns "placeholder"; CrossFadeItems passes it to placeholder in mode 0.
 */
package ui

object PlaceholderProvider : () -> String {
    override fun invoke(): String = "placeholder"
}
