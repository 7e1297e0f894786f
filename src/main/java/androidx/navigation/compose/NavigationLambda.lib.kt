package androidx.navigation.compose

import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * Kind 0 of NavigationLambda as the first commit has it: a copy of NavController.restoreState that
 * writes the controller's private fields (navigatorStateToRestore, backStackToRestore, backStackStates,
 * backStackMap, deepLinkHandled) and reads the internal NavBackStackEntryState; moved here with its
 * lines unchanged and left out of the build (build-excludes.txt). NavigationRestore.kt hands kind 0 on
 * to the public restoreState.
 */

    private fun restore(it: Bundle): NavController
    {
        val instance: NavController = NavHostController(context)
        val listener = ComposeNavigator()

        instance.navigatorProvider.addNavigator(listener)
        instance.navigatorProvider.addNavigator(DialogNavigator())

        // The class loader must be set before the parcelable arrays are read so
        // NavBackStackEntryState can be unparcelled.
        it.classLoader = instance.context.classLoader
        instance.navigatorStateToRestore = it.getBundle("android-support-nav:controller:navigatorState")
        instance.backStackToRestore = it.getParcelableArray("android-support-nav:controller:backStack")
        instance.backStackStates.clear()
        val backStackDestIds = it.getIntArray("android-support-nav:controller:backStackDestIds")
        val backStackIds = it.getStringArrayList("android-support-nav:controller:backStackIds")

        // Destination ids and back stack ids pair up by index; unless both arrays are present, no
        // mapping is restored.
        if (backStackDestIds != null && backStackIds != null)
        {
            var index = 0

            for (destId in backStackDestIds)
            {
                instance.backStackMap[destId] = backStackIds[index++]
            }
        }

        // Each saved id's states sit under a key suffixed with that id; ids without an array are
        // skipped.
        it.getStringArrayList("android-support-nav:controller:backStackStates")?.forEach { id ->
            it.getParcelableArray("android-support-nav:controller:backStackStates:$id")?.let { p ->
                instance.backStackStates[id] = p.mapTo(ArrayDeque(p.size)) { parcelable ->
                    parcelable as NavBackStackEntryState
                }
            }
        }

        instance.deepLinkHandled = it.getBoolean("android-support-nav:controller:deepLinkHandled")

        return instance
    }
