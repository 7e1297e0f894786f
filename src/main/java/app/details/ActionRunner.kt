/*
 * Binds one artist to a callback for later zero-argument use; every kind value makes the same
 * call.
 */
package app.details

import app.model.Artist

internal class ActionRunner(
    private val action: (Artist) -> Unit,
    private val item: Artist,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> action(item)
            1 -> action(item)
            else -> action(item)
        }
    }
}
