package actions

import app.liked.LikedGenreContent

/**
 * A callback bound to one item; kind selects how the item is handed on. Kind 28 opens a liked
 * genre by its id.
 */
class BoundCallback(
    private val callback: (String) -> Unit,
    private val kind: Int,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> callback((item as LikedGenreContent).genre.genreId)
            else -> throw IllegalArgumentException("No bound callback of kind $kind")
        }
    }
}
