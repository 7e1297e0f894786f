/*
 * Acts as a bound reference to PhoneVerificationViewModel.requestOtpCode. Invoking it takes the
 * view model from the stored receiver and builds a FetchRequest flow over authState for the phone
 * number. It routes that flow through ResultRouter and launches it in viewModelScope.
 */
package app.screens2

import androidx.lifecycle.viewModelScope
import app.hitter.flow.PhoneVerificationViewModel
import app.hitter.flow.ResultRouter
import app.hitter.ui.TimerFinished
import app.wiring.FetchRequest
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class RequestOtpCodeReference(viewModel: PhoneVerificationViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    PhoneVerificationViewModel::class.java,
    "requestOtpCode",
    "requestOtpCode()V",
    0
), () -> Any? {
    override fun invoke(): Unit {
        val viewModel = this.receiver as PhoneVerificationViewModel
        // A request is sent only when the countdown is over; otherwise the call does nothing.
        if (viewModel.timerState.value is TimerFinished) {
            // The digit 7 is prepended as-is, so phone 9001234567 becomes 79001234567.
            val phoneNumber = "7" + viewModel.phone
            val loginOtpFlow = ce.l_2(FetchRequest(viewModel.authState, phoneNumber, null))
            val flowWithErrorMessages = zd.y_2.i0(ResultRouter(viewModel, null), loginOtpFlow)
            // flowOn moves upstream work to the context zd.g0_2.b, while collection stays bound to
            // viewModelScope.
            flowWithErrorMessages.flowOn(zd.g0_2.b).launchIn(viewModel.viewModelScope)
            return
        }
        return
    }
}
