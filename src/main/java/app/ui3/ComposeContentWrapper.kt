/*
 * Serves as one shared three-argument function object for several Compose bodies. lambdaId picks
 * the body that runs, and captured holds the single value that body reads, cast to the type that
 * body expects. invoke runs some ids itself: the animation spec lookup, the minimum-size measure
 * step, the flow block, the empty state, the selection overlay and the menu label. Ids 2 and 3 go
 * on to composedModifier, and ids 7 and 9 go on to columnScopeContent, and both of those switch on
 * the same id again. Composable bodies take the Composer as p2 and the Int change flags as p3, and
 * every replaceable group they start must be ended on each path.
 */
package app.ui3

import android.content.Context
import android.util.DisplayMetrics

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import components.AppBarTitle
import components.ContextMenuItems
import components.EmptyState
import components.PlaceholderScope
import components.TrackMenus

import flow.ChannelFlowSource
import flow.CollectLambda
import flow.EmitLambda
import flow.FlowTransform

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.FlowCollector

import kz.brivarix.music.R

import models.GenreDetailsState
import models.MenuOption
import models.SelectionState
import models.Track

import shimmer.LocalShimmerTheme
import shimmer.Shimmer
import shimmer.ShimmerArea
import shimmer.ShimmerAreaUpdate
import shimmer.ShimmerBounds
import shimmer.ShimmerEffect
import shimmer.ShimmerEffectAnimation
import shimmer.ShimmerModifier
import shimmer.ShimmerTheme

import sizing.MinimumSize

import textselection.MagnifierCenterLambda
import textselection.MagnifierDefaults
import textselection.MagnifierFactory
import textselection.MagnifierSizeLambda
import textselection.SelectionManager

import theme.BaseColors
import theme.ContentColors
import theme.SurfaceColors
import theme.TextStyles

/*
    Several compose lambda bodies share this one class:
    [lambdaId] selects the body that runs, [captured] holds the value that body captured.
 */
class ComposeContentWrapper(
    val lambdaId: Int,
    val captured: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments mean different things per id. For composable bodies p1 is the receiver scope, p2
     * the Composer and p3 the change flags. For id 1 they are the measure scope, the measurable
     * and the constraints. For id 4, p1 is the flow collector and p3 is handed on. Each cast
     * throws ClassCastException if the caller passes another type, as does a captured value of the
     * wrong type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This centring alignment is used by the boxed content of ids 6 and 8; the other branches
        // ignore it.
        val alignment = Alignment.Center
        val id = lambdaId
        val value = captured
        when (id) {
            0 -> {
                // Only the Composer is read here; p1 and p3 are ignored. The captured animation
                // spec is returned unchanged inside its own replaceable group, so that group is
                // closed before returning.
                val composer = p2 as Composer
                composer.startReplaceableGroup(438406499)
                if (isTraceInProgress()) {
                    traceEventStart(
                        438406499, -1, -1,
                        "androidx.compose.animation.Crossfade.<anonymous>.<anonymous>.<anonymous> (Crossfade.kt:129)"
                    )
                }
                val animationSpec = value as FiniteAnimationSpec<*>
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                return animationSpec
            }
            1 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                Modifier.defaultMinSize()
                val minimumSize = (value as MinimumSize).size
                // Raises the incoming minimums to the captured minimum size, clamped to the
                // incoming range so the child is never pushed past the maximums. For example, with
                // a width range of 0 to 100 and a minimum width of 48, minWidth becomes 48; with a
                // maximum width of 30 it becomes 30.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = minimumSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = minimumSize.height.coerceIn(constraints.minHeight, constraints.maxHeight)
                    )
                )
                val width = placeable.width
                val height = placeable.height
                // The layout takes exactly the child's measured size and places the child at the
                // top-left, with no alignment lines.
                return measureScope.layout(width, height, emptyMap()) {
                    placeable.place(0, 0)
                }
            }
            2 -> {
                // Ids 2 and 3 both get a Modifier from composedModifier, which tells them apart by
                // lambdaId: 2 builds the magnifier and 3 the shimmer.
                return composedModifier(p1 as Modifier, p2 as Composer, p3 as Int)
            }
            3 -> {
                return composedModifier(p1 as Modifier, p2 as Composer, p3 as Int)
            }
            4 -> {
                // Builds a block object and returns it without running it; the collector, the
                // captured transform and p3 are passed to CollectLambda for the caller to run.
                val collector = p1 as FlowCollector<*>
                val block: Lambda<*>
                when (id) {
                    4 -> block = CollectLambda(p3, value as FlowTransform, collector, 13)
                    else -> block = EmitLambda(value as ChannelFlowSource, 3, p2)
                }
                return block
            }
            6 -> {
                // The PlaceholderScope receiver is only type-checked; the padding and alignment
                // are applied through the BoxScope held in captured.
                p1 as PlaceholderScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Skips the body only when the masked flags equal 16 and the composer reports it
                // can skip. For example, 16 masked with 0x51 is 16, so a skipping composer jumps
                // to the group end and nothing is emitted.
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -414848352, -1, -1,
                        "kz.sampleco.genres.screen.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenreDetailsScreen.kt:325)"
                    )
                }
                // Shows the empty state with the empty playlists title, padded by 16 dp and
                // centred in the captured box.
                EmptyState(
                    with(value as BoxScope) { Modifier.padding(16.dp).align(alignment) },
                    stringResource(R.string.empty_playlists_list_title, composer), null, null, 0L, 0L, 0L, null, null,
                    null, composer, 0, 1020
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            7 -> {
                // Ids 7 and 9 both go to columnScopeContent, which shows the app-bar title for 7
                // and the track context menu for any other id.
                columnScopeContent(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            8 -> {
                val state = p1 as SelectionState
                val composer = p2 as Composer
                val flags = p3 as Int
                // When flags has none of the 0xe bits set, composer.changed(state) adds 4 for a
                // changed state or 2 for an unchanged one before the skip test. For example, flags
                // 16 with an unchanged state give 18, and 18 masked with 0x5b stays 18, so a
                // skipping composer skips. A changed state gives 20, which masks to 16, so the
                // body runs.
                if (((if ((flags and 0xe) == 0) flags or (if (composer.changed(state)) 4 else 2) else flags) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        2124495001, -1, -1,
                        "kz.sampleco.hitter_uikit.widgets.cells.grid.GenreSelectableGridCell.<anonymous>.<anonymous>.<anonymous> (GenreSelectableGridCell.kt:106)"
                    )
                }
                // Branches on the selection state's ordinal. Ordinal 0, and any ordinal above 2,
                // emits an empty group; 1 draws the like overlay and 2 the progress overlay. Each
                // branch opens a group with its own key, so a change of state replaces the earlier
                // branch's content instead of reusing its slots.
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceableGroup(-1942876865)
                            composer.endReplaceableGroup()
                        } else {
                            // Dimmed box with a progress indicator in the middle
                            composer.startReplaceableGroup(-1942877661)
                            // The overlay is clipped to the captured shape, tinted with the
                            // overlay colour at 80% opacity, and fills the whole cell.
                            val boxModifier = Modifier.clip(value as Shape)
                                .background(BaseColors.overlay.copy(alpha = 0.8f))
                                .fillMaxSize()
                            composer.startReplaceableGroup(733328855)
                            // Remembers a box measure policy with centred alignment; the layout
                            // node built below uses it to place its single child.
                            val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer, 6)
                            composer.startReplaceableGroup(-1323940314)
                            val keyHash = currentCompositeKeyHash(composer)
                            val localMap = composer.currentCompositionLocalMap
                            val constructor = ComposeUiNode.Constructor
                            val materialized = materializerOf(boxModifier)
                            if (composer.applier !is Applier<*>) {
                                invalidApplier()
                                throw NullPointerException()
                            }
                            composer.startReusableNode()
                            // A new layout node is created only when inserting. On recomposition
                            // the existing node is reused, and only the setters below run on it.
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                            // The composite key hash is written only when the node is new or the
                            // remembered hash differs, so an unchanged recomposition skips that
                            // update.
                            if (composer.inserting || composer.rememberedValue() != keyHash) {
                                LayoutNodeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                            }
                            // Composes the materialized modifier into the node and opens its
                            // content group. The endGroups call below must close what this and the
                            // earlier start calls opened, or the group stack is left unbalanced.
                            LayoutNodeSupport.composeContent(composer, materialized, composer, 0, 2058660585)
                            val iconModifier = Modifier.size(24.dp)
                            // Progress indicator sized 24 dp in the accent colour, centred by the
                            // box measure policy.
                            CircularProgressIndicator(0.0f, 0, 54, 28, ContentColors.accent, 0L, composer, iconModifier)
                            LayoutNodeSupport.endGroups(composer, false, true, false, false)
                            composer.endReplaceableGroup()
                        }
                    } else {
                        // Dimmed box with a filled like icon in the middle
                        composer.startReplaceableGroup(-1942878616)
                        // Same overlay as the progress branch: clipped to the captured shape at
                        // 80% overlay opacity. Only the centred child differs.
                        val boxModifier = Modifier.clip(value as Shape)
                            .background(BaseColors.overlay.copy(alpha = 0.8f))
                            .fillMaxSize()
                        composer.startReplaceableGroup(733328855)
                        val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer, 6)
                        composer.startReplaceableGroup(-1323940314)
                        val keyHash = currentCompositeKeyHash(composer)
                        val localMap = composer.currentCompositionLocalMap
                        val constructor = ComposeUiNode.Constructor
                        val materialized = materializerOf(boxModifier)
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            LayoutNodeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        LayoutNodeSupport.composeContent(composer, materialized, composer, 0, 2058660585)
                        val iconModifier = Modifier.size(24.dp)
                        // Filled like icon, 24 dp, tinted with the accent colour and with no
                        // content description.
                        Icon(
                            painterResource(R.drawable.icon_like_filled_24px, composer, 6), null, iconModifier,
                            ContentColors.accent, composer, 3512, 0
                        )
                        LayoutNodeSupport.endGroups(composer, false, true, false, false)
                        composer.endReplaceableGroup()
                    }
                } else {
                    // Ordinal 0 emits only an empty group, so no overlay is drawn.
                    composer.startReplaceableGroup(-1942878668)
                    composer.endReplaceableGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            9 -> {
                columnScopeContent(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            else -> {
                // Every id not matched above, including 5 and any number past 9, reaches this
                // branch, which expects a RowScope receiver and a MenuOption in captured.
                p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        819703691, -1, -1,
                        "kz.hitter.profile.screen.MenuLayout.<anonymous>.<anonymous> (UserProfileScreen.kt:748)"
                    )
                }
                // Shows the menu option's title upper-cased without regard to locale, so "Share"
                // becomes "SHARE", in the menu item style and the primary content colour.
                val text = (value as MenuOption).title.uppercase()
                val style = TextStyles.menuItem
                Text(
                    text, null, ContentColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65530
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Returns a Modifier for ids 2 and 3, built inside one replaceable group per call. Id 2 builds
     * a magnifier from the captured SelectionManager. Any other id builds a shimmer from the
     * captured Shimmer, remembering a new one when captured is null. Remembered slots are
     * positional, with Composer.Empty marking an unfilled slot, so these remember steps must run
     * in the same order on every composition.
     */
    fun composedModifier(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val empty = Composer.Empty
        val id = lambdaId
        val value = captured
        when (id) {
            2 -> {
                composer.startReplaceableGroup(1980580247)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1980580247, -1, -1,
                        "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:43)"
                    )
                }
                // Density is read so that the size lambda below is rebuilt when density changes.
                val density = composer.consume(LocalDensity) as Density
                composer.startReplaceableGroup(-492369756)
                // Remembers a mutable size that starts at 0 by 0. It is created once for this slot
                // and handed to both lambdas built below.
                var sizeValue = composer.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = mutableStateOf(IntSize(0, 0))
                    composer.updateRememberedValue(sizeValue)
                }
                composer.endReplaceableGroup()
                val magnifierSize = sizeValue as MutableState<IntSize>
                val manager = value as SelectionManager
                // The center lambda reads the selection manager and the remembered size; it is not
                // remembered, so a new one is built on each composition.
                val magnifierCenter = MagnifierCenterLambda(manager, 7, magnifierSize)
                composer.startReplaceableGroup(511388516)
                // Both changed calls always run, since "or" does not short-circuit, so each
                // records its own slot. The size lambda is rebuilt when the size state or density
                // changes, and on first composition.
                val sizeChanged = composer.changed(magnifierSize) or composer.changed(density)
                var platformValue = composer.rememberedValue()
                if (sizeChanged || platformValue === empty) {
                    // The size lambda, built from density and the remembered size, is stored in
                    // the slot so the same instance is reused while neither changes.
                    platformValue = MagnifierSizeLambda(density, magnifierSize, 1)
                    composer.updateRememberedValue(platformValue)
                }
                composer.endReplaceableGroup()
                val platformMagnifier = platformValue as Function1<*, *>
                val animationSpec = MagnifierDefaults.animationSpec
                val magnifier = MagnifierFactory(magnifierCenter, platformMagnifier, 0)
                // Chains a composed element that runs the magnifier factory onto the incoming
                // modifier, and returns the combined modifier.
                val result = modifier.composed(NoInspectorInfo, magnifier)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                composer.startReplaceableGroup(-1522903081)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1522903081, -1, -1,
                        "com.valentinilk.shimmer.shimmer.<anonymous> (ShimmerModifier.kt:21)"
                    )
                }
                // A captured shimmer is used as it is. When captured is null, one is built and
                // remembered below from the current theme.
                var shimmer = value as Shimmer?
                composer.startReplaceableGroup(131081225)
                if (shimmer == null) {
                    // A shimmer created here always uses the view bounds setting.
                    val bounds = ShimmerBounds.view
                    composer.startReplaceableGroup(466348159)
                    // The theme comes from LocalShimmerTheme, so a shimmer created here follows
                    // the nearest provided theme.
                    val theme = composer.consume(LocalShimmerTheme) as ShimmerTheme
                    if (isTraceInProgress()) {
                        traceEventStart(466348159, -1, -1, "com.valentinilk.shimmer.rememberShimmer (Shimmer.kt:8)")
                    }
                    composer.startReplaceableGroup(1265936280)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1265936280, -1, -1,
                            "com.valentinilk.shimmer.rememberShimmerEffect (ShimmerEffect.kt:21)"
                        )
                    }
                    // Converts the theme width from dp to pixels; for example, 400 dp at density
                    // 2.0 gives 800 px.
                    val effectWidth = with(composer.consume(LocalDensity) as Density) { theme.width.toPx() }
                    composer.startReplaceableGroup(1157296644)
                    val themeChanged = composer.changed(theme)
                    var effectValue = composer.rememberedValue()
                    // The effect is rebuilt only when the theme changes or on first composition.
                    // The pixel width is taken at that moment, so a change of density alone does
                    // not rebuild the effect.
                    if (themeChanged || effectValue === empty) {
                        val colors = theme.colors
                        val colorStops = theme.colorStops
                        val animationSpec = theme.animationSpec
                        effectValue = ShimmerEffect(animationSpec, colors, colorStops, effectWidth)
                        composer.updateRememberedValue(effectValue)
                    }
                    composer.endReplaceableGroup()
                    val effect = effectValue as ShimmerEffect
                    // Runs the effect animation in a coroutine keyed on the effect. It restarts
                    // whenever a new effect is remembered and is cancelled when it leaves
                    // composition.
                    LaunchedEffect(effect, ShimmerEffectAnimation(effect, null), composer, 72)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1234290070)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1234290070, -1, -1,
                            "com.valentinilk.shimmer.rememberShimmerBounds (ShimmerBounds.kt:8)"
                        )
                    }
                    // Display metrics are read so that window bounds track the screen size, and
                    // they are part of the remember key.
                    val displayMetrics: DisplayMetrics = (composer.consume(LocalContext) as Context)
                        .resources.displayMetrics
                    composer.startReplaceableGroup(511388516)
                    val boundsChanged = composer.changed(bounds) or composer.changed(displayMetrics)
                    var boundsValue = composer.rememberedValue()
                    if (boundsChanged || boundsValue === empty) {
                        // Window bounds cover the whole display: a 1080 by 2400 pixel screen gives
                        // Rect(0, 0, 1080, 2400). Custom bounds start as Rect.Zero, and any other
                        // setting stores null.
                        if (bounds == ShimmerBounds.window) {
                            val screenWidth = displayMetrics.widthPixels.toFloat()
                            val screenHeight = displayMetrics.heightPixels.toFloat()
                            boundsValue = Rect(0.0f, 0.0f, screenWidth, screenHeight)
                        } else if (bounds == ShimmerBounds.custom) {
                            boundsValue = Rect.Zero
                        } else {
                            if (bounds != bounds) {
                                throw NoWhenBranchMatchedException()
                            }
                            boundsValue = null
                        }
                        // The result is stored even when it is null. Null is not Composer.Empty,
                        // so the slot counts as filled on later recompositions.
                        composer.updateRememberedValue(boundsValue)
                    }
                    composer.endReplaceableGroup()
                    val shimmerBounds = boundsValue as Rect?
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1618982084)
                    // The shimmer is rebuilt when the theme, effect or bounds change; the
                    // non-short-circuit "or" keeps every changed slot recorded.
                    val shimmerChanged = composer.changed(theme) or composer.changed(effect) or
                        composer.changed(shimmerBounds)
                    var shimmerValue = composer.rememberedValue()
                    if (shimmerChanged || shimmerValue === empty) {
                        shimmerValue = Shimmer(theme, effect, shimmerBounds)
                        composer.updateRememberedValue(shimmerValue)
                    }
                    composer.endReplaceableGroup()
                    // From here on, shimmer is non-null on both paths.
                    shimmer = shimmerValue as Shimmer
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceableGroup()
                }
                // Closes the group opened just before the null check on both paths, so the group
                // stack is the same whether or not a shimmer was captured.
                composer.endReplaceableGroup()
                // The area width is the theme width, in pixels, of whichever shimmer is in use.
                val areaWidth = with(composer.consume(LocalDensity) as Density) { shimmer.theme.width.toPx() }
                val width: Float = areaWidth
                val rotation: Float = 15.0f
                composer.startReplaceableGroup(511388516)
                // The area is remembered with the width and the constant rotation as keys, so in
                // practice only a change of width rebuilds it.
                val areaChanged = composer.changed(width) or composer.changed(rotation)
                var areaValue = composer.rememberedValue()
                if (areaChanged || areaValue === empty) {
                    areaValue = ShimmerArea(areaWidth)
                    composer.updateRememberedValue(areaValue)
                }
                composer.endReplaceableGroup()
                val area = areaValue as ShimmerArea
                // The update coroutine is keyed on both area and shimmer, so it restarts if either
                // one is replaced.
                LaunchedEffect(area, shimmer, ShimmerAreaUpdate(shimmer, area, null), composer, 584)
                composer.startReplaceableGroup(511388516)
                val modifierChanged = composer.changed(area) or composer.changed(shimmer)
                var modifierValue = composer.rememberedValue()
                // The returned modifier pairs the area with the shimmer's effect and is reused
                // across recompositions until the area or shimmer changes.
                if (modifierChanged || modifierValue === empty) {
                    val effect = shimmer.effect
                    modifierValue = ShimmerModifier(area, effect)
                    composer.updateRememberedValue(modifierValue)
                }
                composer.endReplaceableGroup()
                val shimmerModifier = modifierValue as ShimmerModifier
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                return shimmerModifier
            }
        }
    }

    /**
     * Emits column content for ids 7 and 9. flags is a var because the default branch may add bits
     * to it before its skip test.
     */
    fun columnScopeContent(scope: ColumnScope, composer: Composer, changed: Int) {
        var flags = changed
        val id = lambdaId
        val value = captured
        when (id) {
            7 -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1612614811, -1, -1,
                        "kz.sampleco.genres.screen.Content.<anonymous>.<anonymous>.<anonymous> (GenreDetailsScreen.kt:414)"
                    )
                }
                // Shows the genre title from the captured state in the app bar; the column scope
                // is not used.
                AppBarTitle(null, (value as GenreDetailsState).title, null, 0L, 0L, false, null, composer, 0, 125)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }
            else -> {
                // Only when flags has none of the 0xe bits set, this adds 4 if the scope changed
                // or 2 if it did not. For example, 16 with an unchanged scope becomes 18, which
                // passes the skip test below.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -613858594, -1, -1,
                        "kz.sampleco.track.screen.TrackContextMenuBottomSheet.<anonymous>.<anonymous> (TrackContextMenuBottomSheet.kt:190)"
                    )
                }
                // Lists the context menu items for the captured track on the sheet background
                // colour, passing on the 0xe bits of flags with 0x200 added.
                ContextMenuItems(
                    scope, Modifier.background(SurfaceColors.sheet, RectangleShape),
                    TrackMenus.itemsFor(value as Track), composer, (flags and 0xe) or 0x200, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }
        }
    }
}
