package app.ui.common

import androidx.compose.runtime.Composer
import app.grid.screens.composeIn

/**
 * The app.ui4 screens' shared composables in the compiled form (composer and changed flags) that
 * app.grid.screens.ScreenRenderLambda restarts them in; each hands on to the ordinary composable.
 */
object CommonUiKt {
    @JvmStatic fun ProgressPanel(composer: Composer, changed: Int) = app.ui4.ProgressPanel(composer, changed)

    @JvmStatic fun OnboardingLoading(composer: Composer, changed: Int) = composeIn(composer) { app.ui4.OnboardingLoading() }

    @JvmStatic fun ProfileLoading(composer: Composer, changed: Int) = composeIn(composer) { app.ui4.ProfileLoading() }

    @JvmStatic fun MenuChevron(composer: Composer, changed: Int) = composeIn(composer) { app.ui4.MenuChevron() }

    @JvmStatic fun MenuDivider(composer: Composer, changed: Int) = app.ui4.MenuDivider(composer, changed)

    @JvmStatic fun SubscriptionMegapower(composer: Composer, changed: Int) = composeIn(composer) { app.ui4.SubscriptionMegapower() }

    @JvmStatic fun SubscriptionSuperpower(composer: Composer, changed: Int) = composeIn(composer) { app.ui4.SubscriptionSuperpower() }
}
