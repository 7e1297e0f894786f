/*
 * Zero-argument getter that picks one Track property by id and casts it to T.
 */
package app.grid.screens

import app.model.Track

class ItemPropertyGetter<out T: Any>(
    val item: Track,
    val id: Int,
) : () -> T {
    override fun invoke(): T =
        when (id) {
            4 -> item.title
            5 -> item.artist
            6 -> item.cover
            // Id 7 yields 0.6f for a disabled track, else 1f.
            7 -> if(item.isDisabled) 0.6f else 1f
            8, 9 , 11 -> item
            10 -> item.cover
            12 -> item.cover
            13 -> item.cover
            else -> item
        } as T
}
