/*
 * Builds the login feature's graph in a bare NavHost and starts Koin by hand, with both view
 * models wired to one LoggedInBackend session. It then types a number, asks for a code, enters the
 * code the backend issued and waits for the home route. The session already logged this phone in
 * at construction, so the code leads to home, not to genre choice. Plain text routes for
 * choose-genres and home show where the flow lands.
 */
package app.screens2

import analytics.AnalyticsTracker
import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.analytics.AnalyticsReporter
import app.api.SubscriberApi
import app.flow.collect2.ClientHolder
import app.flow.collect2.ConfigHolder
import app.flow.collect2.ProductHolder
import app.flow.collect2.SessionHolder
import app.hitter.flow.FlowViewModel
import app.hitter.flow.PhoneVerificationViewModel
import app.playlist.events.ConnectivityMonitor
import app.prefs.PreferenceStore
import app.remote2.InfoApi
import app.remote2.LoggedInBackend
import app.wiring.ServiceBundle
import app.wiring.ServiceHolder
import com.google.firebase.FirebaseApp
import navigation.route.DestinationBuilder
import navigation.route.RootGraphNavigator
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login feature's routes: the number typed on the login screen gets a code, the code screen opens for it, and the code of a user who registered before logs in and goes on to home (a first registration goes on to onboarding: OnboardingTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreensTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * Constructing the session logs its default phone in, so the backend knows that user before
     * the test types the same number.
     */
    private val session = LoggedInBackend()

    @After
    fun tearDown() {
        // Koin is started inside the test body, so it is stopped here before the next test can
        // start it again; the session's server stops after.
        stopKoin()
        session.stop()
    }

    @Test
    fun `the code of a user who registered before goes on to home`() {
        val number = "7011234567"
        // The view models' holders are built on AnalyticsReporter, which is set up with the
        // session's context before Koin creates them.
        FirebaseApp.initializeApp(session.context)
        AnalyticsReporter.initialize(session.context)
        // Both view models share one ServiceHolder over the session's AuthRepository, so the login
        // and code screens use the same tokens.
        val auth = ServiceHolder(session.auth)
        startKoin {
            modules(module {
                viewModel { FlowViewModel(auth, ClientHolder(AnalyticsReporter)) }
                viewModel {
                    PhoneVerificationViewModel(
                        auth, ServiceBundle(session.auth, InfoApi(session.api<SubscriberApi>()), ConnectivityMonitor()),
                        ProductHolder(AnalyticsReporter), ConfigHolder(AnalyticsReporter), SessionHolder(AnalyticsReporter),
                        PreferenceStore(session.prefs), get(),
                    )
                }
            })
        }
        compose.setContent {
            KoinContext {
                val navController = rememberNavController()
                val router = RootGraphNavigator(navController, emptySet<Any>(), emptySet<Any>())
                NavHost(navController, startDestination = "login") {
                    @Suppress("UNCHECKED_CAST")
                    (AnalyticsTracker().createRootGraph(Modifier, router) as (Any?) -> Any?).invoke(DestinationBuilder(null, this))
                    composable("choose-genres") { Text("Genres") }
                    composable("home") { Text("Home tab") }
                }
            }
        }
        compose.onNode(hasSetTextAction()).performTextInput(number)
        compose.onNodeWithText("Get the code").performClick()
        // waitUntil polls the semantics tree for up to 10 000 ms; substring matching lets the
        // sentence go on with the number.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("We sent a code to the number", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The backend keys codes by the full number, so 7 is put before the ten typed digits:
        // 77011234567.
        val code = session.backend.state.lastCode("7$number")!!
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Home tab").fetchSemanticsNodes().isNotEmpty() }
    }
}
