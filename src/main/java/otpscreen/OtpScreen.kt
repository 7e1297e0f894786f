@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:JvmName("OtpScreenAliases")

package otpscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.hitter.flow.PhoneVerificationViewModel
import app.hitter.flow.sendOtpCode
import app.hitter.ui.OtpCodeException
import app.hitter.ui.OtpErrorState
import app.hitter.ui.OtpState
import app.hitter.ui.ResendEvent
import app.hitter.ui.TimerState
import app.screens2.ComposeContentLambda
import app.screens2.OtpEventCollector
import app.screens2.RequestOtpCodeReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import org.koin.androidx.compose.koinViewModel

/** A view-model action of the code screen ([kind] 0 first registration, 1 and others the login events). */
typealias OtpAction = app.screens2.OtpSendAction

/** Reports the code screen view when the screen starts. */
typealias OtpStartEffect = app.screens2.LoginOtpScreenViewTracker

/** The typed code goes to the view model, which checks it. */
class OtpTypedAction(private val viewModel: PhoneVerificationViewModel) : (Any?) -> Unit {
    override fun invoke(code: Any?) = viewModel.sendOtpCode(code as String)
}

/** A request of the code screen's view model ([kind] 1: send the code again once the countdown is over). */
class OtpViewModelAction(private val kind: Int, @JvmField val viewModel: PhoneVerificationViewModel) : () -> Unit {
    override fun invoke() {
        RequestOtpCodeReference(viewModel).invoke()
    }
}

/** The code screen in compiled form (the screens' graph calls it with its navigation callback). */
object OtpScreenKt {
    private fun emit(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /**
     * The whole code screen, as the screens' shared content lambda draws it (app.grid.screens.ScreenContentLambda
     * screen 1, left out of the build): the view model of the route (its "phone"), the screen view reported once,
     * the layout with the host's snackbars, and the events (onNavigate once logged in; the view-model actions
     * report the first registration, the login and its errors). A first registration goes on to onGenresOnboard.
     */
    @JvmStatic
    fun OtpScreen(onNavigate: () -> Any?, composer: Composer, changed: Int, onGenresOnboard: () -> Any? = onNavigate) = emit(composer) {
        val snackbarHostState = remember { SnackbarHostState() }
        val viewModel = koinViewModel<PhoneVerificationViewModel>()
        val phone = viewModel.otp.collectAsState().value as String?
        val timerState = viewModel.timer.collectAsState().value as TimerState?
        LaunchedEffect(Unit, OtpStartEffect(null) as suspend CoroutineScope.() -> Unit)
        OtpContent(
            phone, snackbarHostState, { viewModel.bubbleShown.value = false }, OtpTypedAction(viewModel), timerState,
            { viewModel.otpErrorState.value = OtpErrorState("") }, OtpViewModelAction(1, viewModel), currentComposer, 48,
        )
        OtpEvents(
            viewModel.events, snackbarHostState, onNavigate, OtpAction(viewModel, 0), OtpAction(viewModel, 2), OtpAction(viewModel, 1),
            currentComposer, 0x38, onGenresOnboard,
        )
    }

    /**
     * The code screen's layout: the phone the code went to, the resend timer, the code
     * field (in the view model's code state) and the snackbars of the host.
     */
    @JvmStatic
    fun OtpContent(
        phone: String?, snackbarHostState: SnackbarHostState, onBubbleDismissed: Function0<*>, onOtpChanged: Function1<*, *>,
        timerState: TimerState?, clearError: Function0<*>, resend: OtpViewModelAction, composer: Composer, changed: Int,
    ) = emit(composer) {
        val otpState = resend.viewModel.otpCodeStateReadOnly.collectAsState().value as? OtpState ?: OtpCodeException(null)
        Box(Modifier.fillMaxSize()) {
            val layout = ComposeContentLambda(phone ?: "", 0, resend, onBubbleDismissed, otpState, clearError, onOtpChanged)
            (layout as Function3<BoxScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }

    /**
     * Handles the view model's events while the screen is shown: navigation back (onNavigate), on
     * to the genres onboarding, the finished login and errors (the three view-model actions). Once
     * logged in, a first registration goes on to onGenresOnboard instead of onNavigate.
     */
    @JvmStatic
    fun OtpEvents(
        events: SharedFlow<*>, snackbarHostState: SnackbarHostState, onNavigate: () -> Any?, onFirstRegistration: Function0<*>,
        onLoggedIn: Function0<*>, onError: Function0<*>, composer: Composer, changed: Int, onGenresOnboard: () -> Any? = onNavigate,
    ) = emit(composer) {
        val resources = LocalContext.current.resources
        LaunchedEffect(events) {
            var firstRegistration = false
            OtpEventCollector(
                events as SharedFlow<ResendEvent>, snackbarHostState, resources,
                { if (firstRegistration) onGenresOnboard() else onNavigate() },
                { firstRegistration = true; (onFirstRegistration as () -> Unit)() }, onLoggedIn as () -> Unit, onError as () -> Unit,
            )(this)
        }
    }
}
