/*
 * Provides one class that acts as a single-argument function whose behaviour is fixed by an
 * integer kind chosen at construction, with a shared instance per kind held in the companion. Some
 * kinds take one step up a view, context or navigation graph hierarchy, or read view-tree owner
 * tags. Others adjust navigation builders or only type-check their argument and return Unit.
 * Several kinds throw when invoked. The companion also exposes constraint-layout dimension
 * constants.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.nav

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandlesVM as s0
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras as CreationArgs
import androidx.navigation.AnimBuilder as AnimationBuilder
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavGraph as DestinationGroup
import androidx.navigation.PopUpToBuilder as PopUpOptions
import kotlin.jvm.internal.Lambda
import kz.brivarix.music.R

/** Bundles many small single-argument callbacks; [id] selects which one runs. */
class MultiFunction(@JvmField val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Only a ContextWrapper yields a value, so repeated calls peel one wrapping layer at a time
     * until null.
     */
    fun baseContextOf(context: Context): Context? {
        return if (context is ContextWrapper) context.baseContext else null
    }

    /**
     * A root view's parent can be a ViewParent that is not a View; that case yields null and ends
     * an upward walk.
     */
    fun parentViewOf(view: View): View? {
        val parent = view.parent
        return if (parent is View) parent else null
    }

    /**
     * A destination with no parent, such as the root graph, also yields null.
     */
    fun parentGroupOf(destination: Destination): DestinationGroup? {
        val parent = destination.parent
        // The parent is returned only when its startDestinationId equals this destination's id. A destination
        // that is not its group's entry gets null.
        return if (parent != null && parent.startDestinationId == destination.id) parent else null
    }

    /**
     * A wrong argument type fails with ClassCastException from the casts rather than returning
     * null.
     */
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            // Kinds 7 and 9 only check that the argument is a List before returning Unit.
            7 -> {
                obj as List<*>
                Unit
            }
            9 -> {
                obj as List<*>
                Unit
            }
            // Kind 12 requires a Number and discards its Long value; for example, 3.7 becomes 3
            // and is dropped.
            12 -> {
                (obj as Number).toLong()
                Unit
            }
            // Kinds 19 and 21 behave identically.
            19 -> parentViewOf(obj as View)
            20 -> {
                // A missing tag, or a tag of another type, gives null.
                val tag = (obj as View).getTag(R.id.view_tree_lifecycle_owner)
                if (tag is LifecycleOwner) tag else null
            }
            21 -> parentViewOf(obj as View)
            22 -> {
                // Same pattern as kind 20, using the view-model-store owner tag.
                val tag = (obj as View).getTag(R.id.view_tree_view_model_store_owner)
                if (tag is ViewModelStoreOwner) tag else null
            }
            // Kinds 23 and 24 share the same one-layer unwrap.
            23 -> baseContextOf(obj as Context)
            24 -> baseContextOf(obj as Context)
            // Kinds 26 and 27 share the start-destination check in parentGroupOf.
            26 -> parentGroupOf(obj as Destination)
            27 -> parentGroupOf(obj as Destination)
            28 -> {
                val builder = obj as AnimationBuilder
                // Only enter and exit are reset; popEnter and popExit keep whatever the builder
                // already holds.
                builder.enter = 0
                builder.exit = 0
                Unit
            }
            18 -> {
                // The extras are type-checked but not used; each call returns a new s0 instance.
                obj as CreationArgs
                s0()
            }
            // Invoking any of these kinds throws IllegalArgumentException.
            0, 1, 2, 3, 4, 5, 6, 8, 10, 11, 13, 14, 15, 16, 17, 25 -> throw IllegalArgumentException("MultiFunction kind $id is left out of the build: see MultiFunction.lib.kt")
            else -> {
                (obj as PopUpOptions).inclusive = true
                // Every id not listed above ends here, including 29 and any out-of-range id, and
                // sets the pop-up-to destination itself to be popped as well.
                Unit
            }
        }
    }

    /**
     * Behaviour depends only on id, so these instances can be shared instead of constructing new
     * ones.
     */
    companion object {
        @JvmField val restoreSize = MultiFunction(0)
        @JvmField val restoreSpan = MultiFunction(1)
        @JvmField val restoreIndexRange = MultiFunction(2)
        @JvmField val restoreScaledValue = MultiFunction(3)
        @JvmField val restoreTextNote = MultiFunction(4)
        @JvmField val restoreTextTag = MultiFunction(5)
        @JvmField val restorePlayerItem = MultiFunction(6)
        /**
         * Despite their names, emptyListCallback, emptyListHandler and emptyLongCallback still
         * cast their argument and fail on a wrong type.
         */
        @JvmField val emptyListCallback = MultiFunction(7)
        @JvmField val emptyActionCallback = MultiFunction(8)
        @JvmField val emptyListHandler = MultiFunction(9)
        @JvmField val emptyActionHandler = MultiFunction(10)
        @JvmField val markPrimary = MultiFunction(11)
        @JvmField val emptyLongCallback = MultiFunction(12)
        @JvmField val emptyPlacement = MultiFunction(13)
        @JvmField val markSecondary = MultiFunction(14)
        @JvmField val emptyPlacementHandler = MultiFunction(15)
        @JvmField val enabledOptions = MultiFunction(16)
        @JvmField val defaultOptions = MultiFunction(17)
        @JvmField val stateHolderInitializer = MultiFunction(18)
        @JvmField val currentViewParent = MultiFunction(19)
        @JvmField val lifecycleOwnerTag = MultiFunction(20)
        @JvmField val viewParent = MultiFunction(21)
        @JvmField val viewModelStoreOwnerTag = MultiFunction(22)
        @JvmField val baseContext = MultiFunction(23)
        @JvmField val wrappedBaseContext = MultiFunction(24)
        @JvmField val enableRouteOptions = MultiFunction(25)
        @JvmField val matchingGroup = MultiFunction(26)
        @JvmField val matchingParentGroup = MultiFunction(27)
        @JvmField val noAnimation = MultiFunction(28)
        /**
         * No branch names 29 explicitly; this instance relies on the else branch.
         */
        @JvmField val inclusivePopUp = MultiFunction(29)

        /** The spread (fill to constraints) and wrap dimensions of constraint layouts. */
        @JvmField val CASE_16: Any = androidx.constraintlayout.compose.Dimension.fillToConstraints
        @JvmField val CASE_17: Any = androidx.constraintlayout.compose.Dimension.wrapContent
        /**
         * fillMax and wrap alias CASE_16 and CASE_17 and refer to the same objects, not to
         * separate dimensions.
         */
        @JvmField val fillMax: Any = CASE_16
        @JvmField val wrap: Any = CASE_17
        /** The width of a row's middle item: filling the space its links leave. */
        @JvmField val DIMENSION_SPEC: Any = CASE_16
    }
}

