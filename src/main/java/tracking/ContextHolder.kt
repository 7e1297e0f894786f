package tracking

/** Analytics events of the phone login. */
interface ContextHolder {
    /** A phone number was submitted on the login screen. */
    fun logLoginCtn()

    fun logLoginOtpSuccess()

    fun logLoginOtpError()
}
