package app.details

import app.model.Artist

/**
 * Kinds 1 and 4 return description. Every other kind, including unknown ones, returns cover.
 */
class ItemTitleProvider(
    val item: Artist,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> item.cover
            1 -> item.description
            2 -> item.cover
            3 -> item.cover
            4 -> item.description
            else -> item.cover
        }
}
