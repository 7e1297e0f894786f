package androidx.navigation.compose

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/** Kind 0 of NavigationLambda: a controller with the Compose and dialog navigators, restored from it. */
internal fun NavigationLambda.restore(it: Bundle): NavController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
        restoreState(it)
    }
