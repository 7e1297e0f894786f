package sections

import kz.brivarix.music.R

/** The kinds of search results, each a section of the list under its [title]. */
enum class SearchSectionType(val title: Int) {
    Artists(R.string.title_artists),
    Albums(R.string.title_albums_list),
    Tracks(R.string.title_tracks),
}
