package app.details

import app.model.Artist

/**
 * Kind 1 returns description, kind 4 (the search's artist row title) title. Every other kind, including unknown
 * ones, returns cover.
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
            4 -> item.title
            else -> item.cover
        }
}
