/*
 * Sends the typed OTP code with the phone number and turns each ViewState the request emits into
 * code field state and one-shot resend events on the PhoneVerificationViewModel. sendOtpCode runs
 * the request flow on the IO dispatcher, and OtpSendEffect.send applies each value in the view
 * model's scope.
 */
package app.hitter.flow

import android.util.Log
import app.hitter.ui.FirstRegistrationSent
import app.hitter.ui.OtpCodeException
import app.hitter.ui.OtpCodeLoading
import app.hitter.ui.ResendCompleted
import app.hitter.ui.ResendFailed
import app.model.AuthToken
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import app.wiring.FetchWithParamsRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class OtpSendEffect(
    private val owner: PhoneVerificationViewModel,
) {
    /**
     * Loading and error only set the field state or emit events. On success, the
     * first-registration event, when present, comes before ResendCompleted, and the code field is
     * reset to an exception state holding null.
     */
    internal suspend fun send(value: ViewState) {
        when (value) {
            is LoadingResult -> {
                owner.otpCodeState.value = OtpCodeLoading
            }

            is ErrorResult -> {
                val error = value.exception
                owner.resendEvents.emit(ResendFailed(error))
                owner.otpCodeState.value = OtpCodeException(error)
            }

            is SuccessResult -> {
                // The success data is cast to AuthToken, and its first flag marks a first
                // registration.
                if ((value.data as AuthToken).first) {
                    Log.d("debug", "OtpViewModel.sendOtpCode(): isFirstRegistration")
                    owner.resendEvents.emit(FirstRegistrationSent)
                }
                owner.resendEvents.emit(ResendCompleted)
                owner.otpCodeState.value = OtpCodeException(null)
            }
        }
    }
}

/**
 * Checks the OTP [code] typed for this phone number: on success the session is saved and the
 * screen is told to go on; on failure the code field shows the error.
 */
fun PhoneVerificationViewModel.sendOtpCode(code: String) {
    val effect = OtpSendEffect(this)
    // The number is sent with a 7 in front, so "7011234567" becomes "77011234567".
    flow<Any?> { FetchWithParamsRequest(registrationRepository, "7$phone", code)(this) }
        .flowOn(Dispatchers.IO)
        .onEach { effect.send(it as ViewState) }
        .launchIn(viewModelScope)
}
