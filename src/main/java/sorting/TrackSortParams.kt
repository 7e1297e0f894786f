package sorting

import app.viewstate.Section

/**
 * Where a track was loaded from: the page request (page, size), its index on that page, the id or
 * query the request was keyed on (empty when there is none), and the section it belongs to.
 */
data class TrackSortParams(
    val page: Int,
    val size: Int,
    val index: Int,
    val param: String,
    val section: Section,
)
