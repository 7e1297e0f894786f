/*
 * Returns the ic_premium_confirm_image drawable resource id each time it is invoked.
 */
package app.compose.constraints

import kz.brivarix.music.R

object ConfirmImageIcon : () -> Int {
    override fun invoke(): Int = R.drawable.ic_premium_confirm_image
}
