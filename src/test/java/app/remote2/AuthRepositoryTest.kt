/*
 * Tests one-time-password login against a local Backend server. setUp starts the server and builds
 * a Retrofit AuthApi on its URL, and AuthRepository stores tokens in one shared preferences file.
 * One test requests a code, logs in with the issued code and refreshes; the other sends a wrong
 * code and checks the HTTP error.
 */
package app.remote2

import android.app.Application
import android.content.Context
import app.api.AuthApi
import app.config.TokenProvider
import app.prefs.PreferenceStore
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Login by one-time password through AuthApi and AuthRepository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {
    private val phone = "77011234567"
    private val backend = Backend()
    /**
     * TokenProvider and PreferenceStore both write to this one file, so the test can read
     * REFRESH_TOKEN straight from it.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
    private val tokens = TokenProvider(prefs)
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        val api = Retrofit.Builder().baseUrl(backend.start())
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        repository = AuthRepository(api, tokens, PreferenceStore(prefs))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun `the sent code logs in, saves the tokens and refreshes them`() = runBlocking {
        assertEquals("OTP_SENT", repository.requestOtp(phone).code)
        // lastCode returns the code the backend issued to this phone in requestOtp; the !! fails
        // the test if no code was issued.
        val token = repository.saveSession(phone, backend.state.lastCode(phone)!!)
        assertTrue(token.first)
        assertEquals(token.access, tokens.authToken)
        assertEquals(token.refresh, prefs.getString("REFRESH_TOKEN", null))
        val refreshed = repository.refreshSession()
        // A refresh must issue a different access token and store it in place of the old one.
        assertNotEquals(token.access, refreshed.access)
        assertEquals(refreshed.access, tokens.authToken)
    }

    @Test
    fun `a wrong code is refused and saves no token`() {
        runBlocking { repository.requestOtp(phone) }
        // runBlocking sits inside the lambda so that assertThrows catches the HttpException thrown
        // by the suspend call.
        val error = assertThrows(HttpException::class.java) { runBlocking { repository.saveSession(phone, "0000x") } }
        assertEquals(400, error.code())
        // A refused code must leave authToken at its empty default.
        assertEquals("", tokens.authToken)
    }
}
