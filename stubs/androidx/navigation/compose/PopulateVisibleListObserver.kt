// Stand-in for navigation-compose's private PopulateVisibleList observer (a lambda of NavHost): an
// entry joins the visible list when started (at once when inspecting) and leaves it when stopped.
package androidx.navigation.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class PopulateVisibleListObserver(
    private val entry: NavBackStackEntry,
    visibleEntries: List<NavBackStackEntry>,
    private val isInspecting: Boolean,
) : LifecycleEventObserver {
    private val visible = visibleEntries as MutableList<NavBackStackEntry>

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (isInspecting && !visible.contains(entry)) visible.add(entry)
        if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) visible.add(entry)
        if (event == Lifecycle.Event.ON_STOP) visible.remove(entry)
    }
}
