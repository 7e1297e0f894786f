package app.core

import android.content.res.Resources
import kz.brivarix.hitter_domain.HitterException
import kz.brivarix.music.R

/** The text shown for an error (snackbars, error rows); [a] is the same text under its short name. */
class ErrorMessage(val message: String) {
    val a: String get() = message
}

/** Turns an error into the text the user sees. */
object ErrorMessages {
    /**
     * A server error shows its own message (or the generic server text), a lost connection the
     * no-connection text, anything else the unexpected-error text.
     */
    @JvmStatic
    fun S0(error: Throwable, resources: Resources): ErrorMessage = ErrorMessage(
        when (error) {
            is HitterException.Server -> error.message?.takeIf { it.isNotBlank() } ?: resources.getString(R.string.error_server_code)
            is HitterException.NetworkConnection -> resources.getString(R.string.error_no_connection)
            else -> resources.getString(R.string.error_unexpected)
        },
    )
}
