package animation

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import state.LoadingState

/**
 * App bar actions of the add-to-playlist search ([kind] 10): a small spinner while the search
 * state is still loading. [viewModel] is the screen's view model.
 */
class StateContentLambda(
    private val state: State<*>,
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val viewModel: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (state.value is LoadingState) {
                CircularProgressIndicator(Modifier.size(24.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
