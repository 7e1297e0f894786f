/*
 * Draws the title content of a top bar when called as a composable function with a composer,
 * choosing the layout by kind. invoke wraps Content in a composable lambda and runs it with the
 * caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TextColors
import app.theme.TitleTextStyles
import kz.brivarix.music.R

/**
 * Title content of a top bar bound to one action; kind selects it. Kind 2 is the home screen's
 * title: the app name and the profile button, which runs the action.
 */
class ActionContentLambda(
    private val changedFlags: Int,
    private val kind: Int,
    private val action: () -> Unit,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The cast to (Composer, Int) -> Unit runs the composable body as a plain call with the
        // given composer, passing 0 as its changed flags.
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        // Any kind other than 2 throws during composition; for example, kind 3 fails with "No
        // action content of kind 3".
        when (kind) {
            2 -> Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all the width the button and spacer leave, which
                // pushes the button to the end of the row.
                Text(stringResource(R.string.app_name), style = TitleTextStyles.title, color = TextColors.primary, modifier = Modifier.weight(1f))
                IconButton(onClick = action) {
                    Icon(painterResource(R.drawable.icon_profile_filled_24px), contentDescription = null, tint = TextColors.primary)
                }
                // Keeps the button 4.dp from the bar's end; the row's 16.dp start padding spaces
                // the title.
                Spacer(Modifier.width(4.dp))
            }
            else -> throw IllegalArgumentException("No action content of kind $kind")
        }
    }
}
