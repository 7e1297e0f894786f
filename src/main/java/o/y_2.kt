package o

import app.model.Album
import app.model.Artist
import app.model.GenreContent

/**
 * A click callback of the main search: [kind] 21 an artist found, 22 an album found, 23 a genre of
 * the search home; the route callbacks it hands on to take the item's id.
 */
class y_2(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        callback(if (kind == 21) (value as Artist).id else if (kind == 22) (value as Album).id else (value as GenreContent).genreId)
}
