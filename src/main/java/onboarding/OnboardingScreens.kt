package onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.lambda.ComposeLambda
import app.genres.GenresErrorState
import app.genres.GenresIdleState
import app.ui4.OnboardGenresScreen
import genres.OnboardGenresViewModel
import navigation.route.RootGraphNavigator
import org.koin.androidx.compose.koinViewModel

/**
 * The onboarding's root screens (app.playback6.SwitchLambda 9): 2 the "go" screen of a first start,
 * which goes on to the login; 3 the choice of genres (OnboardGenresScreen.kt), which goes on to home
 * once the view model lets the user go on, and shows its errors as snackbars. It is called as the
 * content of a destination, with the back stack entry, the composer and the change flags.
 */
class OnboardingScreens(
    private val navigator: RootGraphNavigator,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { if (kind == 2) OnboardGenresScreen { navigator.navigateDefault("login") } else ChooseGenres() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun ChooseGenres() {
        val snackbarHostState = remember { SnackbarHostState() }
        val viewModel = koinViewModel<OnboardGenresViewModel>()
        val genres = viewModel.genres.collectAsState()
        val selected = viewModel.selectedGenres.collectAsState()
        val allowed = viewModel.isLoading.collectAsState()
        val resources = LocalContext.current.resources
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
                ComposeLambda(viewModel, selected, allowed, 3).invoke(genres.value, currentComposer, 0)
            }
        }
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                when (event) {
                    is GenresIdleState -> navigator.navigateDefault("home")
                    is GenresErrorState -> snackbarHostState.showSnackbar(app.core.ErrorMessages.S0(event.throwable, resources).message)
                }
            }
        }
    }
}
