@file:OptIn(KoinInternalApi::class)

package app.di

import backend.Backend
import kz.brivarix.hitter.HitterApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start (HitterApp through AppInitializer) gives Koin the modules, and every definition
 * resolves under its own type and each type it is bound to, so a factory that hands a constructor
 * the wrong arguments fails here. The Retrofit clients are built on first use, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class DiModulesTest {
    private val backend = Backend()
    private lateinit var koin: Koin
    /** The arguments a route hands its view model (albums/{album_id}, genres/{genreId} ...). */
    private val routeArguments = SavedStateHandle(mapOf("album_id" to "1", "artist_id" to "1", "genreId" to "1", "compilationId" to "1", "phone" to "7011234567", "key_playlistId" to "1", "key_playlistName" to "Mix", "playlistId" to "1"))
    // The track menu's view model takes the track it opens for as a parameter.
    private val track = app.model.Track("1", 0, "", "", null, "", 0, "", 0, "", "", false, null, false, "", "Song", 0, "", false, null, null)

    @Before
    fun setUp() {
        System.setProperty("api.base.url", backend.start())
        koin = GlobalContext.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("api.base.url")
        backend.stop()
    }

    @Test
    fun `every definition of the modules resolves under each of its types`() {
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .flatMap { definition -> (listOf(definition.primaryType) + definition.secondaryTypes).map { definition to it } }
            .mapNotNull { (definition, type) ->
                val result = runCatching { koin.get<Any?>(type, definition.qualifier) { parametersOf(routeArguments, track) } }
                val value = result.getOrNull()
                when {
                    result.isFailure -> "${type.qualifiedName}: ${result.exceptionOrNull()}"
                    !type.isInstance(value) -> "${type.qualifiedName}: got $value"
                    else -> null
                }
            }
        assertEquals(emptyList<String>(), failures)
        assertTrue(koin.get<app.chart.ApiClient>() is app.remote2.AuthRepository)
    }

    @Test
    fun `the track menu's view model is not built without the track it opens for`() {
        val error = runCatching { koin.get<app.playlist.ui.PlaylistsViewModel> { parametersOf(routeArguments) } }.exceptionOrNull()
        assertTrue(generateSequence(error) { it.cause }.any { it is org.koin.core.error.DefinitionParameterException })
    }
}
