package app.ui.nav

import app.layout.LayoutPlacement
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
import com.google.android.gms.internal.measurement.l3_2

/**
 * The kinds of MultiFunction that stay out of the build (build-excludes.txt), moved here from
 * MultiFunction.kt with their lines unchanged. Kinds 0 to 6 restore saved values (app.text.Size
 * and Span, IndexRange, app.unit.ScaledValue and ValueKind, TextNote, TextTag, app.player.PlayerItem
 * and TrackRef) through Components' savers: none of these names exists in the tree, and the
 * library savers they copy (ui-text's Savers) are internal to the library. Kinds 8 and 10
 * (app.player.ActionCode), 11 and 14
 * (markSemantics: app.semantics' PropertyReceiver, PropertyConfiguration and SemanticKeys markers),
 * 13 and 15 (app.layout.LayoutPlacement) and 16 and 17 (optionsFor: app.options.Options,
 * app.source.Source) work over names that exist nowhere and that nothing builds to tell which
 * library class each is. Kind 25 sets enabled on a route options builder; navigation's
 * NavOptionsBuilder has no such member and which of its flags is meant can't be told.
 */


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

    // invoke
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
            8 -> {
                (obj as ActionCode).value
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
            25 -> {
                (obj as RouteOptionsBuilder).enabled = true
                Unit
            }
