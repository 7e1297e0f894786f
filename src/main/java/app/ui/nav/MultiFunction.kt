package app.ui.nav

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.s0
import app.layout.LayoutPlacement
import app.navigation.AnimationBuilder
import app.navigation.Destination
import app.navigation.DestinationGroup
import app.navigation.PopUpOptions
import app.navigation.RouteOptionsBuilder
import app.options.Options
import app.player.ActionCode
import app.player.PlayerItem
import app.resources.PainterResources
import app.semantics.PropertyConfiguration
import app.semantics.PropertyReceiver
import app.semantics.SemanticKeys
import app.source.Source
import app.text.Size
import app.text.Span
import app.unit.ScaledValue
import app.unit.ValueKind
import app.viewmodel.CreationArgs
import com.google.android.gms.internal.measurement.l3_2
import kotlin.jvm.internal.Lambda
import kz.brivarix.music.R

/** Bundles many small single-argument callbacks; [id] selects which one runs. */
class MultiFunction(@JvmField val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns null for any Context that is not a ContextWrapper, so a loop following this up a
     * wrapper chain ends there.
     */
    fun baseContextOf(context: Context): Context? {
        return if (context is ContextWrapper) context.baseContext else null
    }

    fun parentViewOf(view: View): View? {
        val parent = view.parent
        // The root view's parent is a ViewParent but not a View, so this yields null at the top of
        // the hierarchy.
        return if (parent is View) parent else null
    }

    fun parentGroupOf(destination: Destination): DestinationGroup? {
        val parent = destination.parent
        // The parent is returned only when its entryId equals this destination's id. A destination
        // that is not its group's entry gets null.
        return if (parent != null && parent.entryId == destination.id) parent else null
    }

    fun optionsFor(source: Source): Options {
        // Only id 16 builds enabled options with the standard preset. Id 17, and any other id,
        // falls back to the defaults.
        return when (id) {
            16 -> {
                val options = Options()
                options.preset = Options.standardPreset
                options.enabled = true
                options
            }
            else -> Options.defaults()
        }
    }

    fun markSemantics(receiver: PropertyReceiver) {
        when (id) {
            // Any id other than 11 sets the secondary marker, which is how id 14 reaches it.
            11 -> (receiver as PropertyConfiguration).set(SemanticKeys.primaryMarker, Unit)
            else -> (receiver as PropertyConfiguration).set(SemanticKeys.secondaryMarker, Unit)
        }
    }

    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> {
                val list = obj as List<*>
                // The list must hold at least two Numbers. Index 0 is the first dimension and
                // index 1 the second.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                Size(first, second)
            }
            1 -> {
                val list = obj as List<*>
                val firstSaved = list[0]
                // A saved slot of false or null restores to null, and !! then throws. Both ends
                // must have been saved as real values.
                val start = (if (firstSaved == false || firstSaved == null) null else Components.unitSaver.restore(firstSaved) as ScaledValue?)!!
                val secondSaved = list[1]
                val end = (if (secondSaved == false || secondSaved == null) null else Components.unitSaver.restore(secondSaved) as ScaledValue?)!!
                Span(start.packedValue, end.packedValue)
            }
            2 -> {
                val list = obj as List<*>
                // Both bounds must be non-null Ints. A missing bound throws instead of giving an
                // empty range.
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                IndexRange(PainterResources.packRange(start, end))
            }
            3 -> {
                val list = obj as List<*>
                // Index 0 holds the Float and index 1 its ValueKind. Both are required and are
                // combined through the kind's packed value.
                val value = (list[0] as Float?)!!
                val kind = (list[1] as ValueKind?)!!
                ScaledValue(l3_2.V(kind.packedValue, value))
            }
            4 -> TextNote(obj as String)
            5 -> TextTag(obj as String)
            6 -> {
                val list = obj as List<*>
                val firstSaved = list[0]
                // Same rule as the span: a false or null slot makes !! throw, so a PlayerItem
                // always has both a track reference and a range.
                val trackRef = (if (firstSaved == false || firstSaved == null) null else Components.trackRefSaver.restore(firstSaved) as TrackRef?)!!
                val secondSaved = list[1]
                val range = (if (secondSaved == false || secondSaved == null) null else Components.rangeSaver.restore(secondSaved) as IndexRange?)!!
                PlayerItem(trackRef, range.packedValue, null)
            }
            // Ids 7 to 15 only check their argument's type, which throws ClassCastException on a
            // mismatch. Apart from 11 and 14, they have no other effect and return Unit.
            7 -> {
                obj as List<*>
                Unit
            }
            8 -> {
                (obj as ActionCode).value
                Unit
            }
            9 -> {
                obj as List<*>
                Unit
            }
            10 -> {
                (obj as ActionCode).value
                Unit
            }
            11 -> {
                markSemantics(obj as PropertyReceiver)
                Unit
            }
            12 -> {
                (obj as Number).toLong()
                Unit
            }
            13 -> {
                obj as LayoutPlacement
                Unit
            }
            14 -> {
                markSemantics(obj as PropertyReceiver)
                Unit
            }
            15 -> {
                obj as LayoutPlacement
                Unit
            }
            16 -> optionsFor(obj as Source)
            17 -> optionsFor(obj as Source)
            18 -> {
                obj as CreationArgs
                s0()
            }
            19 -> parentViewOf(obj as View)
            20 -> {
                // A missing tag, or one that is not a LifecycleOwner, gives null rather than
                // throwing.
                val tag = (obj as View).getTag(R.id.view_tree_lifecycle_owner)
                if (tag is LifecycleOwner) tag else null
            }
            21 -> parentViewOf(obj as View)
            22 -> {
                val tag = (obj as View).getTag(R.id.view_tree_view_model_store_owner)
                if (tag is ViewModelStoreOwner) tag else null
            }
            23 -> baseContextOf(obj as Context)
            24 -> baseContextOf(obj as Context)
            25 -> {
                (obj as RouteOptionsBuilder).enabled = true
                Unit
            }
            26 -> parentGroupOf(obj as Destination)
            27 -> parentGroupOf(obj as Destination)
            28 -> {
                val builder = obj as AnimationBuilder
                // Zero for both enter and exit means no transition animation either way.
                builder.enter = 0
                builder.exit = 0
                Unit
            }
            else -> {
                (obj as PopUpOptions).inclusive = true
                Unit
            }
        }
    }

    companion object {
        /**
         * Each constant's id picks its branch in invoke. Renumbering one changes what that
         * constant does.
         */
        @JvmField val restoreSize = MultiFunction(0)
        @JvmField val restoreSpan = MultiFunction(1)
        @JvmField val restoreIndexRange = MultiFunction(2)
        @JvmField val restoreScaledValue = MultiFunction(3)
        @JvmField val restoreTextNote = MultiFunction(4)
        @JvmField val restoreTextTag = MultiFunction(5)
        @JvmField val restorePlayerItem = MultiFunction(6)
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
        @JvmField val inclusivePopUp = MultiFunction(29)

        /** The spread (fill to constraints) and wrap dimensions of constraint layouts. */
        @JvmField val CASE_16: Any = androidx.constraintlayout.compose.Dimension.fillToConstraints
        @JvmField val CASE_17: Any = androidx.constraintlayout.compose.Dimension.wrapContent
        @JvmField val fillMax: Any = CASE_16
        @JvmField val wrap: Any = CASE_17
        /** The width of a row's middle item: filling the space its links leave. */
        @JvmField val DIMENSION_SPEC: Any = CASE_16
    }
}
