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

internal class OtpSendEffect(
    private val owner: PhoneVerificationViewModel,
) {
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
                // The cast assumes successful data is an AuthToken. Any other type throws
                // ClassCastException here.
                if ((value.data as AuthToken).first) {
                    Log.d("debug", "OtpViewModel.sendOtpCode(): isFirstRegistration")
                    // FirstRegistrationSent is emitted before ResendCompleted, so collectors see
                    // it first.
                    owner.resendEvents.emit(FirstRegistrationSent)
                }
                owner.resendEvents.emit(ResendCompleted)
                // Success is also reported through OtpCodeException, here with a null error.
                owner.otpCodeState.value = OtpCodeException(null)
            }
        }
    }
}
