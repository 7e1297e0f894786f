/*
 * Wraps the authentication API for one-time-password login, requesting a code, refreshing the
 * session and logging out. Login and refresh turn missing response fields into empty strings or
 * false, then write the tokens to two places: the preference store under fixed keys and the token
 * provider. clearTokens removes the same keys and clears the token provider, so both stores are
 * emptied together. refreshSession reads the refresh token from the token provider, so a login or
 * earlier refresh must have stored one first.
 */
package app.remote2

import app.api.AuthApi
import app.chart.ApiClient
import app.model.AuthToken
import app.model.ReceiveOtp
import app.model.RefreshToken
import app.prefs.PreferenceStore
import app.config.TokenProvider
import okhttp3.MultipartBody
import java.util.UUID

class AuthRepository(
    private val api: AuthApi,
    private val tokenStorage: TokenProvider,
    private val prefs: PreferenceStore,
) : ApiClient {

    /**
     * A missing token is stored as an empty string rather than skipped, and a missing first flag
     * becomes false.
     */
    override suspend fun saveSession(phone: String, code: String) =
        api.loginWithOneTimePassword(phone, code)
            .run {
                AuthToken(
                    access = access.orEmpty(),
                    refresh = refresh.orEmpty(),
                    first = first ?: false
                ).also {
                    listOf(
                        Pair(
                            "ACCESS_TOKEN",
                            it.access
                        ),
                        Pair(
                            "REFRESH_TOKEN",
                            it.refresh
                        ),
                        Pair(
                            "PHONE",
                            phone
                        )
                    ).forEach {
                        // Writes the access token, refresh token and phone under the keys that
                        // clearTokens later removes.
                        prefs.saveString(it.first, it.second)
                    }
                    // The token provider gets its own copy, and refreshSession reads the refresh
                    // token back from it.
                    tokenStorage.saveAuthToken(it.access)
                    tokenStorage.saveRefreshToken(it.refresh)
                }
            }


    /**
     * Only maps the reply; nothing is stored, and missing fields become empty strings.
     */
    override suspend fun requestOtp(phone: String) =
        api.requestOneTimePassword(phone)
            .run {
                ReceiveOtp(
                    code = code.orEmpty(),
                    message = message.orEmpty(),
                    timestamp = timestamp.orEmpty()
                )
            }

    override suspend fun refreshSession(): RefreshToken {
        val refreshToken = tokenStorage.refreshToken
        // The refresh token goes as a multipart form field named refresh, with a random UUID as
        // the boundary.
        return api.refreshToken(
            MultipartBody.Builder(
                boundary = UUID.randomUUID().toString()
            )
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    name = "refresh",
                    value = refreshToken
                ).build()
        ).run {
            RefreshToken(
                access = access.orEmpty(),
                refresh = refresh.orEmpty()
            ).also {
                // PHONE is not rewritten here, so the value saved at login stays.
                listOf(
                    Pair(
                        "ACCESS_TOKEN",
                        it.access
                    ),
                    Pair(
                        "REFRESH_TOKEN",
                        it.refresh
                    )
                ).forEach {
                    prefs.saveString(it.first, it.second)
                }
                tokenStorage.saveAuthToken(it.access)
                tokenStorage.saveRefreshToken(it.refresh)
            }
        }
    }

    /**
     * Removes the three keys saveSession writes, then clears the token provider's copies.
     */
    override fun clearTokens() {
        listOf(
            "ACCESS_TOKEN",
            "REFRESH_TOKEN",
            "PHONE"
        ).forEach {
            prefs.removeString(it)
        }
        tokenStorage.clearTokens()
    }

}
