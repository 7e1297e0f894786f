package app.chart

import app.model.Artist
import app.model.ArtistAlbumsPage
import app.model.ArtistTracksPage

/** Artists (ArtistApi): the artist, a page of their albums and a page of their tracks. */
interface Analytics {
    suspend fun fetchPlan(stamp: String): Artist

    suspend fun fetchPlanList(page: Int, size: Int, stamp: String): ArtistAlbumsPage

    suspend fun fetchPagedPlans(page: Int, size: Int, stamp: String): ArtistTracksPage
}
