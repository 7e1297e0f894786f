/*
 * Tests TrackLoadCoroutine loading PopularSection for download against a Backend whose catalogue
 * is padded to a given size. For 60 tracks it expects LoadingResult, then a SuccessResult holding
 * 60 distinct tracks, each with a .wav stream. For 101 tracks it expects
 * TooMuchTracksPlaylistException. loadPopular starts its own server, logs in to get a token and
 * builds a Retrofit TrackApi that sends it as a bearer header. It then collects every emission
 * into a list.
 */
package app.core

import android.app.Application
import app.api.TrackApi
import app.model.Track
import app.remote2.TrackRepository
import app.viewstate.LoadingResult
import app.viewstate.PopularSection
import app.viewstate.SuccessResult
import backend.Backend
import backend.Catalogue
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter_domain.use_case.tracks.`ReceiveDownloadingTracksUseCase$TooMuchTracksPlaylistException` as TooMuchTracksPlaylistException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Loading a list for download: every page of 50, each track's stream, and the limit of 100 tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchDownloadTest {
    /**
     * Nullable, so tearDown works when a test never started a server.
     */
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.stop()
    }

    /** The popular tracks of a backend whose catalogue holds [count] tracks, loaded for download. */
    private fun loadPopular(count: Int): List<Any> {
        // deepCopy makes the padding below change a copy, not the JSON that Catalogue.load
        // returned.
        val json = Catalogue.load().json.deepCopy()
        val tracks = json.getAsJsonArray("tracks")
        val first = tracks[0].asJsonObject
        // Copies the first track under ids t-x<i> from the current size up to count. With 10
        // tracks and count 60, it adds t-x10 to t-x59; a count at or below the size adds nothing.
        for (i in tracks.size() until count) {
            tracks.add(first.deepCopy().apply { addProperty("id", "t-x$i") })
        }
        val server = Backend(Catalogue(json)).also { backend = it }
        val url = server.start()
        // A code is issued, the login is made with the last code, and the first of the issued
        // tokens is sent as the bearer token.
        server.state.issueCode("77011234567")
        val token = server.state.issueTokens(server.state.login("77011234567", server.state.lastCode("77011234567"))!!.first).first
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create()).build()
            .create(TrackApi::class.java)
        // Only the TrackRepository slot is filled; the loader needs no other service here.
        val bundle = ServiceBundle(null, null, TrackRepository(api), null, null, null, null, null)
        // The coroutine emits into this flow's collector, and toList gathers every emission. A
        // thrown exception leaves runBlocking, which assertThrows below relies on.
        return runBlocking { flow<Any> { TrackLoadCoroutine(PopularSection.instance, bundle, "").invoke(this) }.toList() }
    }

    @Test
    fun `a list of up to 100 tracks is loaded page by page with every stream`() {
        val results = loadPopular(60)
        assertTrue(results[0] is LoadingResult)
        val tracks = ((results[1] as SuccessResult).data as List<*>).map { it as Track }
        // Sixty tracks need two pages of 50 (50 and then 10), and 60 distinct ids show that no
        // page was lost or repeated.
        assertEquals(60, tracks.map { it.trackId }.toSet().size)
        assertTrue(tracks.all { it.streamUrl.endsWith(".wav") })
    }

    @Test
    fun `a list over 100 tracks is refused`() {
        // 101 is the first size over the limit of 100.
        assertThrows(TooMuchTracksPlaylistException::class.java) { loadPopular(101) }
    }
}
