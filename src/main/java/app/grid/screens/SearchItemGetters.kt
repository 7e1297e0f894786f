package app.grid.screens

import app.model.Album

/** The texts of an album search result: [kind] 4 is its title, 5 its artist. */
class GridItemGetter(private val album: Album, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 4) album.title else album.artist
}

/** A label computed once, handed out as a getter. */
class GridLabelGetter(private val text: String, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = text
}
