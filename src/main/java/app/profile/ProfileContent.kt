package app.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.ui2.DispatchLambda
import app.ui4.UserProfileScreen
import navigation.route.RootGraphNavigator

/**
 * The content of the "profile" route (kind 0): the profile screen, its links opened in the
 * browser, its buttons navigating to the paywall, help, the language dialog and, after logging
 * out, the login screen. Kind 1 is the "paywall" route: the paywall, its purchase and restore run
 * by DispatchLambda's premium kind in this activity, "premium_activated" after a purchase. It is
 * called with the back stack entry, the composer and the change flags.
 */
class ProfileContent(
    private val router: RootGraphNavigator,
    private val controller: ProfileController,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        val context = LocalContext.current
        val openUrl: (String) -> Unit = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        if (kind == 1) {
            UserPaywallScreen(
                onAction = { viewModel -> DispatchLambda(context as? Activity, PREMIUM_ACTION, viewModel) },
                onOpenUrl = openUrl,
                onPremiumActivated = { router.navController.navigate("premium_activated") },
            )
            return
        }
        UserProfileScreen(
            toPaywall = { router.navController.navigate("paywall") },
            onOpenUrl = openUrl,
            onOpenBrowser = openUrl,
            onLogOut = { router.navigateDefault("login") },
            onGoToHelp = { router.navController.navigate("help") },
            onChangeLanguage = { router.navController.navigate("change_language") },
        )
    }

    private companion object {
        /** A kind past the ones DispatchLambda.invoke names (0..26): its else branch, the premium action. */
        const val PREMIUM_ACTION = 27
    }
}
