/*
 * Starts one of three OTP logging flows, chosen by connectionStatus, in the view model's scope.
 * Each branch wraps a collecting suspend block over a different view model field and pairs it with
 * a ResultTransform code. It passes both, together with a logger, to zd.y_2.i0, then starts the
 * returned flow with launchIn. invoke returns as soon as the flow is launched and does not wait
 * for it.
 */
package app.screens2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.flow.collect2.CancelCollectSuspend
import app.flow.collect2.InitCollectSuspend
import app.flow.collect2.RefreshCollectSuspend
import app.hitter.flow.FirstRegistrationLogger
import app.hitter.flow.LoginOtpErrorLogger
import app.hitter.flow.LoginOtpSuccessLogger
import app.hitter.flow.PhoneVerificationViewModel
import app.results.ResultTransform
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.launchIn

class OtpSendAction(
    @JvmField val viewModel: PhoneVerificationViewModel,
    @JvmField val connectionStatus: Int
) : Lambda<Unit>(0), () -> Unit {
    // connectionStatus selects which OTP event is sent
    override fun invoke() {
        // Only 0 and 1 are matched exactly, so any other value, such as 2 or -1, takes the success
        // branch.
        when (connectionStatus) {
            0 -> {
                Log.d("debug", "OtpViewModel.sendFirstRegistration()")
                // The first-registration flow reads otpRepository and uses transform code 1.
                val op = zd.y_2.i0(
                    FirstRegistrationLogger(null),
                    ce.z_2(
                        ce.l_2(InitCollectSuspend(viewModel.otpRepository, null)),
                        ResultTransform(1, null as Any?)
                    )
                )
                // launchIn ties collection to viewModelScope, so the flow is cancelled when the
                // view model is cleared.
                op.launchIn(viewModel.viewModelScope)
            }
            1 -> {
                Log.d("debug", "OtpViewModel.sendLoginOtpError()")
                // The error flow reads timerSettings and uses transform code 3.
                val op = zd.y_2.i0(
                    LoginOtpErrorLogger(null),
                    ce.z_2(
                        ce.l_2(RefreshCollectSuspend(viewModel.timerSettings, null)),
                        ResultTransform(3, null as Any?)
                    )
                )
                op.launchIn(viewModel.viewModelScope)
            }
            else -> {
                Log.d("debug", "OtpViewModel.sendLoginOtpSuccess()")
                // The success flow reads otpSettings and uses transform code 4.
                val op = zd.y_2.i0(
                    LoginOtpSuccessLogger(null),
                    ce.z_2(
                        ce.l_2(CancelCollectSuspend(viewModel.otpSettings, null)),
                        ResultTransform(4, null as Any?)
                    )
                )
                op.launchIn(viewModel.viewModelScope)
            }
        }
    }
}
