package app.chart

import app.model.AuthToken
import app.model.ReceiveOtp
import app.model.RefreshToken

/** Login by one-time password and the session tokens it gives (AuthApi). */
interface ApiClient {
    /** Logs in with the code sent to the phone and stores the tokens. */
    suspend fun saveSession(phone: String, code: String): AuthToken

    /** Asks the backend to send a one-time password to the phone. */
    suspend fun requestOtp(phone: String): ReceiveOtp

    /** Trades the stored refresh token for new tokens and stores them. */
    suspend fun refreshSession(): RefreshToken

    /** Forgets the stored tokens and phone (logout). */
    fun clearTokens()
}
