/*
 * Acts as a disposable-effect body that builds a lifecycle observer from the entry, the
 * visible-entries list and the visibility flag. It attaches the observer to the entry and returns
 * a result holding both for disposal.
 */
package androidx.navigation.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry
import disposal.DisposeResult
import kotlin.jvm.internal.Lambda

class DisposableObserverEffect(
    val navController: NavBackStackEntry,
    val visibleEntries: List<NavBackStackEntry>,
    val visible: Boolean,
): Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult>
{
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult
    {
        val populateVisibleEntries = PopulateVisibleListObserver(navController, visibleEntries, visible)

        // An observer is added each time the effect starts, and the returned result keeps that
        // same observer instance.
        navController.lifecycle.addObserver(populateVisibleEntries)
        return DisposeResult(navController, 9, populateVisibleEntries)
    }
}
