package otpvm

/** The code (OTP) screen's view model. */
typealias OtpViewModel = app.hitter.flow.PhoneVerificationViewModel
