/*
 * Builds PaywallViewModel by hand over a running test backend. A user is logged in by phone code
 * and its token is stored, and one Retrofit client with AuthInterceptor backs both the purchase
 * and subscriber APIs. uiState yields the paywall content, while the events flow reports each
 * purchase or restore outcome; tests subscribe to events before starting the action so the first
 * event cannot be missed. BillingClient.paid decides how the store purchase ends. Main is set to
 * Unconfined before the view model exists and reset only after its scope is cancelled.
 */
package app.flow4

import android.app.Activity
import android.app.Application
import app.api.PurchaseApi
import app.api.SubscriberApi
import app.billing.ProductDetailsQuery
import app.config.LocaleConfig
import app.config.TokenProvider
import app.flow.MusicRepositoryImpl
import app.flow.PurchaseBlock
import app.flow.SyncRequestHandler
import app.flow2.BlockFlow
import app.language.ContentEmpty
import app.language.ContentIdle
import app.language.PaywallContent
import app.language.PaywallError
import app.model.BillingProvider
import app.model.Purchase2
import app.network.AuthInterceptor
import app.playlist.events.ConnectivityMonitor
import app.remote2.InfoApi
import app.remote2.PaywallRemoteSource
import app.session2.GatewayHolder
import androidx.lifecycle.viewModelScope
import backend.Backend
import com.android.billingclient.api.BillingClient
import coroutines.DispatcherHolder
import coroutines.FlowOps
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.NetworkMonitor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The paywall's view model against the backend and billing stand-ins: the offer, a purchase as the paywall button runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallViewModelTest {
    private val phone = "77011234567"
    private val backend = Backend()
    private val tokens = TokenProvider(RuntimeEnvironment.getApplication().getSharedPreferences("session", 0))
    private val store = ConnectivityMonitor()
    private lateinit var viewModel: PaywallViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val url = backend.start()
        // Issues a code for the phone, logs in with it, and stores the first value from the issued
        // tokens as the auth token, so requests through the interceptor are made as that user; a
        // null login fails at once on !!.
        tokens.authToken = backend.state.issueTokens(backend.state.login(phone, backend.state.issueCode(phone))!!.first).first
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokens, LocaleConfig("ru"), NetworkMonitor(RuntimeEnvironment.getApplication()))).build())
            .build()
        val purchases = PaywallRemoteSource(retrofit.create(PurchaseApi::class.java))
        val info = InfoApi(retrofit.create(SubscriberApi::class.java))
        // purchases is shared by all three parts, and info and store by the repository and the
        // sync handler, so a profile reloaded after a purchase can be read back through store.
        viewModel = PaywallViewModel(
            GatewayHolder(purchases),
            MusicRepositoryImpl(ProductDetailsQuery(), info, store, purchases),
            SyncRequestHandler(purchases, info, store),
        )
    }

    @After
    fun tearDown() {
        // The view model's work ends before Main is reset under it.
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        // paid is static, so leaving it set would carry over into the next test.
        BillingClient.paid = false
        backend.stop()
        Dispatchers.resetMain()
    }

    /** The paywall button's purchase (DispatchLambda's PremiumAction.PURCHASE): its first outcome event. */
    private suspend fun purchase(content: PaywallContent): Any {
        // A Robolectric-built Activity is handed to the purchase block.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return withTimeout(10_000) {
            // UNDISPATCHED starts collecting events at once, before the purchase flow is launched,
            // so its first event cannot be emitted unseen.
            val outcome = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
            // The purchase block runs on the background dispatcher but is collected in the view
            // model's scope, so the cancellation in tearDown also stops it.
            FlowOps.collectIn(
                FlowOps.runOn(
                    FlowOps.attach(PurchaseResultHandler(viewModel, content, null), BlockFlow(PurchaseBlock(viewModel.billing, activity, null))),
                    DispatcherHolder.background,
                ),
                viewModel.viewModelScope,
            )
            outcome.await()
        }
    }

    /**
     * Skips any state before the first PaywallContent and gives up after 10 seconds.
     */
    private suspend fun content() = withTimeout(10_000) { viewModel.uiState.first { it is PaywallContent } } as PaywallContent

    @Test
    fun `the paywall lists the stand-in's products and a store purchase ends unpaid, the user still free`() = runBlocking {
        val content = content()
        assertEquals(
            listOf(BillingProvider.GOOGLE_PLAY to "premium_monthly", BillingProvider.BEELINE to "premium_operator_monthly"),
            content.paywall.purchases.map { (it as Purchase2).type to it.title },
        )
        // Because paid is false, the purchase ends in ContentIdle; the same content instance stays
        // shown, no receipt reaches the backend, and the user does not turn premium.
        assertTrue(purchase(content) is ContentIdle)
        assertSame(content, viewModel.uiState.value)
        assertTrue(backend.state.receipts(phone).isEmpty())
        assertFalse(store.isPremium())
    }

    @Test
    fun `a paid store purchase sends its token to the backend and reloads the profile`() = runBlocking {
        BillingClient.paid = true
        assertTrue(purchase(content()) is ContentEmpty)
        // The token the billing client returns for a paid purchase must be the backend's only
        // receipt for the user.
        assertEquals(listOf("test-premium-token"), backend.state.receipts(phone))
        // A profile carrying the user's phone shows that it was reloaded after the purchase.
        assertEquals(phone, store.flow.value!!.msisdn)
    }

    @Test
    fun `restoring a purchase reloads the profile and reports done`() = runBlocking {
        // The user is premium on the backend before the content loads, so the restore has a
        // purchase to find.
        backend.state.setPremium(phone, true)
        val content = content()
        val outcome = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { viewModel.events.first() } }
        // RestoreBlock is invoked with the test's own coroutine scope, after the event
        // subscription has already started.
        RestoreBlock(viewModel, null).invoke(this)
        assertTrue(outcome.await() is ContentEmpty)
        assertSame(content, viewModel.uiState.value)
        assertEquals(phone, store.flow.value!!.msisdn)
    }

    @Test
    fun `a paywall that can't be loaded shows the error`() = runBlocking {
        content()
        // With the backend stopped, the next loadPaywall cannot reach it, so uiState must move
        // from the loaded content to PaywallError.
        backend.stop()
        viewModel.loadPaywall()
        assertTrue(withTimeout(10_000) { viewModel.uiState.first { it is PaywallError } } is PaywallError)
    }
}
