/*
 * Drives the profile view model and screen against a local Backend with a user who is really
 * logged in. setUp starts the backend and signs in through the backend's own code flow. It stores
 * the access token, builds Retrofit with the auth interceptor, and puts the fetched profile into
 * the shared store. Each test then builds its view model from that Retrofit and store. Because
 * tokens and store are the same objects the view model works on, the tests can check after a
 * logout that the token is empty and the store is null.
 */
package app.flow4

import android.app.Application
import androidx.room.Room
import app.api.PurchaseApi
import app.api.SubscriberApi
import app.api.TrackApi
import app.compose.constraints.ViewModelActionReference
import app.download.PlayerStopper
import app.download.TrackDownloaderImpl
import app.flow.SyncUseCase
import app.language.PaymentIdle
import app.language.ProfileContent
import app.language.ProfileError
import app.playlist.events.ConnectivityMonitor
import app.remote2.InfoApi
import app.api.AuthApi
import app.config.LocaleConfig
import app.config.TokenProvider
import app.network.AuthInterceptor
import app.prefs.PreferenceStore
import app.remote2.AuthRepository
import backend.Backend
import network.NetworkMonitor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.remote2.PaywallRemoteSource
import app.remote2.TrackRepository
import app.session2.RepositoryHolder
import app.session2.SessionDependencies
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.ui4.UserProfileScreen
import kz.brivarix.music.R
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The profile screen's view model against the backend stand-in: load, log out, a failed load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileViewModelTest {
    /**
     * Subscriber number used to log in; the screen test expects it formatted as +7 (701)
     * 123-45-67.
     */
    private val phone = "77011234567"
    private val backend = Backend()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session", 0)
    private val tokens = TokenProvider(prefs)
    private lateinit var retrofit: Retrofit
    /**
     * Shared profile holder: setUp fills it, the view model's repositories read it, and logout is
     * expected to empty it.
     */
    private val store = ConnectivityMonitor()
    /**
     * Only the downloader reads this database; allowMainThreadQueries lets its DAO run on the
     * Robolectric main thread without throwing.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java)
        .allowMainThreadQueries().build()

    @get:Rule
    val compose = createComposeRule()

    @Before
    fun setUp() {
        // With an unconfined Main, coroutines launched on the main dispatcher run at once on the
        // test thread, so state flows update without a looper being pumped.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val url = backend.start()
        // issueCode hands out a code for the phone, login turns it into a nullable pair whose
        // first part feeds issueTokens, and the first of the issued tokens becomes the access
        // token the interceptor sends.
        tokens.authToken = backend.state.issueTokens(backend.state.login(phone, backend.state.issueCode(phone))!!.first).first
        retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokens, LocaleConfig("ru"), NetworkMonitor(RuntimeEnvironment.getApplication()))).build())
            .build()
        // The login leaves the profile in the store (a free subscriber's reload is refused: 402, no operator subscription).
        store.update(runBlocking { InfoApi(api<SubscriberApi>()).fetchInfo() })
    }

    @After
    fun tearDown() {
        // Stopping the backend before closing the database and resetting Main keeps late requests
        // from reaching a closed database.
        backend.stop()
        db.close()
        Dispatchers.resetMain()
    }

    /**
     * Reified so each call creates the Retrofit interface named by its type argument on the shared
     * client.
     */
    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /**
     * Builds a fresh view model per call, but over the shared tokens, prefs and store, so effects
     * such as logout show up in this test's own fields.
     */
    private fun viewModel(): UserProfileViewModel {
        val info = InfoApi(api<SubscriberApi>())
        val downloads = TrackDownloaderImpl(RuntimeEnvironment.getApplication(), db.trackDao(), TrackRepository(api<TrackApi>()))
        return UserProfileViewModel(
            RepositoryHolder(info, store),
            SyncUseCase(PaywallRemoteSource(api<PurchaseApi>()), info, store),
            SessionDependencies(AuthRepository(api<AuthApi>(), tokens, PreferenceStore(prefs)), store, downloads, PlayerStopper()),
            store,
        )
    }

    @Test
    fun `the profile shows the subscriber's phone number and no premium`() = runBlocking {
        // Waits at most 10 seconds for the first ProfileContent and skips loading states before
        // it.
        val profile = withTimeout(10_000) { viewModel().state.first { it is ProfileContent } as ProfileContent }.profile
        assertEquals(phone, profile.msisdn)
        assertFalse(profile.premium)
    }

    @Test
    fun `logging out clears the tokens and the profile and reports done`() = runBlocking {
        val viewModel = viewModel()
        withTimeout(10_000) { viewModel.state.first { it is ProfileContent } }
        // Started undispatched so the collector is already listening on events before the logout
        // runs, and cannot miss a PaymentIdle sent at once.
        val done = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { viewModel.events.first { it is PaymentIdle } } }
        // Action reference 2 is the one this test expects to log out, since it then waits for
        // PaymentIdle and for cleared tokens and profile.
        ViewModelActionReference(2, viewModel).invoke()
        assertTrue(done.await() is PaymentIdle)
        assertEquals("", tokens.authToken)
        assertNull(store.flow.value)
    }

    @Test
    fun `a profile that can't be loaded shows the error`() = runBlocking {
        // Emptying the store forces the view model to fetch the profile, and with the backend
        // stopped that fetch fails, so ProfileError is the only state that can end the wait.
        store.update(null)
        backend.stop()
        assertTrue(withTimeout(10_000) { viewModel().state.first { it is ProfileError } } is ProfileError)
    }

    @Test
    fun `the profile screen shows the phone number and the free plan, and its help row opens help and its exit button logs out`() {
        val viewModel = viewModel()
        // UserProfileScreen takes its view model from Koin, so the instance built above is
        // registered; stopKoin in finally lets later tests start Koin again.
        startKoin { modules(module { viewModel { viewModel } }) }
        try {
            var help = 0
            var loggedOut = 0
            // The fourth callback counts logouts and the fifth counts help taps; the others are
            // ignored.
            compose.setContent { UserProfileScreen({}, {}, {}, { loggedOut++ }, { help++ }, {}) }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("+7 (701) 123-45-67").fetchSemanticsNodes().isNotEmpty() }
            val app = RuntimeEnvironment.getApplication()
            compose.onNodeWithText(app.getString(R.string.label_freemium_subscribe)).assertExists()
            compose.onNodeWithText(app.getString(R.string.menu_help)).performClick()
            assertEquals(1, help)
            // The exit button asks first; the sheet's exit button logs out.
            compose.onNodeWithText(app.getString(R.string.button_exit)).performClick()
            compose.onNodeWithText(app.getString(R.string.title_dialog_exit)).assertExists()
            // With the sheet open, two nodes carry the exit text; onLast picks the sheet's button,
            // not the profile's.
            compose.onAllNodesWithText(app.getString(R.string.button_exit)).onLast().performClick()
            compose.waitUntil(10_000) { loggedOut == 1 }
            assertEquals("", tokens.authToken)
        } finally {
            stopKoin()
        }
    }
}
