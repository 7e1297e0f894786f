/*
 * Returns the login_cover drawable resource ID, typed as Any, on every call.
 */
package app.screens2

import kz.brivarix.music.R

object LoginCoverProvider : () -> Any {
    override fun invoke(): Any = R.drawable.login_cover
}
