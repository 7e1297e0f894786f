package navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.grid.screens.ScreenContentLambda
import app.ui4.SplashScreen
import navigation.route.RootGraphNavigator
import profile.ChooseLanguageDialog

/**
 * The content of a root screen that only navigates on: 1 the splash screen, 4 the "premium
 * activated" screen, any other kind the language dialog. It is called as the content of a
 * destination, with the back stack entry, the composer and the change flags.
 */
class RouterContent(
    private val router: RootGraphNavigator,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        when (kind) {
            1 -> {
                val context = LocalContext.current
                // Leaving the splash screen clears the back stack, so back does not return to it.
                SplashScreen(
                    onNavigateToHome = { router.navigateDefault(HOME) },
                    onNavigateToOnBoard = { router.navigateDefault(ONBOARDING) },
                    onNavigateToLogin = { router.navigateDefault(LOGIN) },
                    onOpenBrowser = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                )
            }
            // The screen's button goes on to the home tab.
            4 -> ScreenContentLambda(0, 14, { router.navigateDefault(HOME) }).invoke(currentComposer, 0)
            else -> ChooseLanguageDialog(onDismiss = { router.navController.popBackStack() })
        }
    }

    private companion object {
        const val HOME = "home"
        const val ONBOARDING = "go"
        const val LOGIN = "login"
    }
}
