@file:Suppress("UNCHECKED_CAST")

package app.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.home.viewmodel.HomeViewModel
import app.theme.TextColors
import kz.brivarix.music.R

/**
 * The home list under the top bar: the view model's sections, padded by the measured header
 * height.
 */
fun MainHomeContent(
    snackbarHostState: SnackbarHostState,
    viewModel: HomeViewModel,
    topPadding: Function0<*>,
    goToCompilation: (Any?) -> Unit,
    goToGenre: (Any?) -> Unit,
    onNavigateToPaywall: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    MainList(
        snackbarHostState, viewModel.state, topPadding as () -> Dp, goToCompilation, goToGenre, onNavigateToPaywall,
        composer, 0,
    )
}

/**
 * The error item of a paged section: the load error and a retry button. A tap on the message hands
 * nothing on; retry runs the given retry (all sections).
 */
fun PagingSection(items: LazyPagingItems<*>, callback: (Any?) -> Unit, retry: () -> Any?, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = {
        val states = items.loadState
        val error = ((states.refresh as? LoadState.Error) ?: (states.append as? LoadState.Error))?.error
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(error?.message ?: stringResource(R.string.error_unexpected), color = TextColors.secondary)
            TextButton(onClick = { retry() }) { Text(stringResource(R.string.action_retry)) }
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
