package vk

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import app.theme.TextColors
import kz.brivarix.music.R

/** The profile menu's fixed trailing parts (MenuLayout): the chevron of the help (c), about (d), privacy (e) and rules (f) rows. */
object c_2 {
    private val chevron: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_chevron_right_24px), null, tint = TextColors.secondary)
    }

    @JvmField val c: ComposableLambda = composableLambdaInstance(-1430364811, false, chevron)
    @JvmField val d: ComposableLambda = composableLambdaInstance(-1430364812, false, chevron)
    @JvmField val e: ComposableLambda = composableLambdaInstance(-1430364813, false, chevron)
    @JvmField val f: ComposableLambda = composableLambdaInstance(-1430364814, false, chevron)
}
