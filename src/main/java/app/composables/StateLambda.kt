package app.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import kz.brivarix.music.R

/**
 * App bar slots of the search panels, driven by a state: [kind] 4 is the main search's cancel
 * button, shown while the search field is in use (it goes back, which leaves the search); any
 * other kind is the add-to-playlist search's title.
 */
class StateLambda(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (kind == 4) {
                if (state.value == true) {
                    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    TextButton(onClick = { dispatcher?.onBackPressed() }) { Text(stringResource(R.string.action_cancel)) }
                }
            } else {
                Text(stringResource(R.string.title_search))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
