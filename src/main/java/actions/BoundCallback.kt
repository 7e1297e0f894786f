@file:Suppress("UNCHECKED_CAST")

package actions

import app.liked.LikedGenreContent

/**
 * A callback bound to a receiver and one item; kind selects what it does. Kind 28 opens a liked
 * genre by its id.
 */
class BoundCallback(
    private val receiver: Any?,
    private val kind: Int,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> (receiver as (String) -> Unit)((item as LikedGenreContent).genre.genreId)
            else -> throw IllegalArgumentException("No bound callback of kind $kind")
        }
    }
}
