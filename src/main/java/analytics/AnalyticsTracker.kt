package analytics

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.albums.SetupLambda
import app.screens2.ScreenContentLambda
import navigation.route.GraphFactory
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator
import navigation.route.composable
import otpscreen.OtpScreenKt

/**
 * The login feature, at the root: "login" (the phone number; help opens "help", a sent code goes
 * on to the code screen with the number) and "otp/{phone}" (the code screen, whose view model
 * reads "phone"; once logged in, on to the home tab, or to the choice of genres after a first registration).
 */
class AnalyticsTracker : GraphFactory {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        { builder: navigation.route.DestinationBuilder ->
            builder.composable("login") {
                ScreenContentLambda(
                    { _: Any? -> rootGraphNavigator.navigate("help") },
                    { phone: Any? -> rootGraphNavigator.navigate("otp/$phone") },
                    0,
                    0,
                ).renderContent()
            }
            builder.composable("otp/{phone}", listOf(navArgument("phone") { type = NavType.StringType })) {
                OtpScreenKt.OtpScreen({ rootGraphNavigator.navigateDefault("home") }, currentComposer, 0) { rootGraphNavigator.navigateDefault("choose-genres") }
            }
        }

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_6
}
