package app.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import kz.brivarix.music.R

/**
 * App bar slots of the search panels, driven by a state: [kind] 4 is the main search's cancel
 * button, shown while the search field is in use (it goes back, which leaves the search); any
 * other kind is the add-to-playlist search's title.
 */
class StateLambda(private val state: State<*>, private val kind: Int) :
    Lambda<Unit>(if (kind == 4) 2 else 3), (Composer, Int) -> Unit, Function3<Any?, Composer, Int, Unit> {
    /** The same content in a slot that hands it a scope (the add-to-playlist search's app bar title, arity 3). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)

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
