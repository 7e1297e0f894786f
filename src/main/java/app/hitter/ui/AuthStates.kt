package app.hitter.ui

/**
 * The states and one-shot events of the login (phone) and OTP screens. The view models write
 * them and the screens read them; one family serves both.
 */

/** State of the login screen while a phone number is submitted. */
sealed class LoginState

object IdleState : LoginState()

/** A submitted number is being sent. */
object LoadingState : LoginState()

/** One-shot result of a submitted phone number. */
sealed class LoginEvent

data class ErrorEvent(val exception: Throwable) : LoginEvent()

/** The code was requested for [code], the number that was submitted. */
data class SuccessEvent(val code: String) : LoginEvent()

/** State of the OTP code field. */
sealed class OtpState

object OtpCodeLoading : OtpState()

/** The code field is shown, with the error of the last check if there was one. */
data class OtpCodeException(val error: Throwable?) : OtpState()

/** State of the resend timer of the OTP screen. */
sealed class TimerState

/** Counting down; [elapsedTime] is the time left, in milliseconds. */
data class TimerTick(val elapsedTime: Long) : TimerState()

object TimerLoading : TimerState()

/** The countdown is over, a new code may be requested. */
object TimerFinished : TimerState()

/** One-shot events of the OTP screen. */
sealed class ResendEvent

/** A new code was sent. */
object ResendStarted : ResendEvent()

data class ResendFailed(val error: Throwable) : ResendEvent()

/** The code was accepted. */
object ResendCompleted : ResendEvent()

/** The code was accepted for a new user, who goes on to the genres onboarding. */
object FirstRegistrationSent : ResendEvent()

/** Error text shown under the OTP code field; empty when there is none. */
data class OtpErrorState(val message: String = "")
