/*
 * Loads an artist, their albums page and their tracks page from the artist API and maps them with
 * DeadKeyState. Paged replies turn missing content into an empty list and missing counters into 0
 * or false. Each returned track also gets sort parameters recording the page, size, position and
 * stamp it was loaded with.
 */
package app.remote2

class SubscriptionRemoteSource(val api: app.api.ArtistApi) : app.chart.Analytics {

    /**
     * The stamp is passed straight to getArtist; all mapping is done by DeadKeyState.toArtist.
     */
    override suspend fun fetchPlan(stamp: String): app.model.Artist {
        return DeadKeyState
            .toArtist(api.getArtist(stamp))
    }

    /**
     * Page numbers and sizes are passed through unchanged; null paging fields in the reply become
     * 0 or false.
     */
    override suspend fun fetchPlanList(
        page: Int,
        size: Int,
        stamp: String,
    ): app.model.ArtistAlbumsPage {
        val response = api.getArtistAlbums(page, size, stamp)

        return ArtistAlbumsPage(
            content = response.content?.map { app.remote2.DeadKeyState.toAlbum(it) }.orEmpty(),
            count = response.count ?: 0,
            elements = response.elements ?: 0,
            first = response.first ?: false,
            last = response.last ?: false,
            page = response.page ?: 0,
            pages = response.pages ?: 0,
            size = response.size ?: 0,
        )
    }

    override suspend fun fetchPagedPlans(
        page: Int,
        size: Int,
        stamp: String,
    ): app.model.ArtistTracksPage {
        val response: app.response.ArtistTracksResponse =
            api.getArtistTracks(page, size, stamp)

        val models =
            response.content?.map { app.remote2.DeadKeyState.toTrack(it) }.orEmpty()

        // pageData holds the same models list, so the sort params set below still appear on the
        // returned tracks.
        val pageData =
            ArtistTracksPage(
                content = models,
                count = response.count ?: 0,
                elements = response.elements ?: 0,
                first = response.first ?: false,
                last = response.last ?: false,
                page = response.page ?: 0,
                pages = response.pages ?: 0,
                size = response.size ?: 0,
            )

        // Each track remembers the page request it was loaded from.
        models.forEachIndexed { index, track ->
            track.sortParams =
                sorting.TrackSortParams(
                    page = page,
                    size = size,
                    index = index,
                    param = stamp,
                    section = app.viewstate.ArtistSection.instance,
                )
        }

        // For example, the third track of a request with page 2 and size 20 carries page 2, size
        // 20 and index 2.
        return pageData
    }
}
