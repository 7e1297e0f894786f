/*
 * Turns each resend event into UI effects. A re-sent code shows a short snackbar, and completion
 * navigates back. A first registration starts onboarding and then finishes. A failure runs the
 * error callback and then shows a message snackbar. Any other event type is ignored.
 */
package app.screens2

import android.util.Log
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.music.R
import app.hitter.ui.ResendCompleted as OtpBack
import app.hitter.ui.ResendFailed as OtpError
import app.hitter.ui.ResendEvent as OtpEvent
import app.hitter.ui.ResendStarted as OtpSent
import app.hitter.ui.FirstRegistrationSent as ToGenresOnboard

class OtpEventProcessor(
    private val snackbarHostState: SnackbarHostState,
    private val resources: android.content.res.Resources,
    private val onBack: () -> Unit,
    private val onGenresOnboard: () -> Unit,
    private val onFinish: () -> Unit,
    private val onError: () -> Unit,
) : FlowCollector<OtpEvent> {
    /**
     * Events are handled one at a time, and showSnackbar suspends until the snackbar is dismissed,
     * so the next event waits while a snackbar is visible.
     */
    override suspend fun emit(value: OtpEvent) {
        when (value) {
            is OtpSent -> {
                Log.d("debug", "OtpScreen.EventProcessing: OtpSend")
                snackbarHostState.showSnackbar(
                    message = resources.getString(R.string.message_code_resend),
                    duration = SnackbarDuration.Short
                )
            }
            is OtpBack -> {
                onBack()
            }
            is ToGenresOnboard -> {
                Log.d("debug", "OtpScreen.EventProcessing: ToGenresOnboard")
                onGenresOnboard()
                // onGenresOnboard runs before onFinish, so the onboarding destination is requested
                // before the finish callback fires.
                onFinish()
            }
            is OtpError -> {
                Log.d("debug", "OtpScreen.EventProcessing: Error")
                // This is called before the snackbar, so the error callback is not delayed until
                // the message is dismissed.
                onError()
                snackbarHostState.showSnackbar(
                    message = app.core.ErrorMessages.S0(value.error, resources).message,
                    duration = SnackbarDuration.Short
                )
            }
            else -> {}
        }
    }
}
