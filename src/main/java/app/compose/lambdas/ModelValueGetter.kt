/*
 * Returns one field of a MediaItem on demand, chosen by mode. Modes 0 and 4 give the title, 1 and
 * 3 give the subtitle, and 2 or any other value gives the item itself.
 */
package app.compose.lambdas

import app.model.MediaItem

class ModelValueGetter(
    val item: MediaItem,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val mode = this.mode
        val item = this.item
        return when (mode) {
            0 -> {
                val title: String = when (mode) {
                    0 -> item.title
                    else -> item.title
                }
                title
            }
            1 -> item.subtitle
            2 -> item
            3 -> item.subtitle
            4 -> {
                val title: String = when (mode) {
                    0 -> item.title
                    else -> item.title
                }
                title
            }
            else -> item
        }
    }
}
