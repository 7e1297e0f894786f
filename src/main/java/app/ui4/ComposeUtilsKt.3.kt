/*
 * Builds several Compose screens and widgets, and one suspend helper that yields a coroutine to
 * its dispatcher. The file annotations merge these top-level functions into a single
 * ComposeUtilsKt class shared with other files. Each composable follows the same pattern: it packs
 * parameter-change bits into an int, skips its body when every tracked parameter is unchanged and
 * the composer allows skipping, and otherwise emits its layout through the composer. It then
 * registers a restart block that reruns it with the same arguments. Values that must survive
 * recomposition are kept in remembered slots keyed on the inputs they depend on.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import alignment.AlignmentDefaults
import animation.ColorAnimations
import animation.GroupHelpers
import animation.StateLayerBlock
import animationcore.FloatAnimations
import animationcore.LabelRestartLambda
import android.content.Context
import assets.AssetMap
import clicks.DialogRestartLambda
import clicks.StartClickBlock
import collapsing.CollapsingLayouts
import collapsinglayout.CollapsingDefaults
import collapsinglayout.CollapsingTopBar
import composables.ComposableSupport
import kotlin.coroutines.jvm.internal.BaseContinuationImpl as BaseContinuation
import controls.SymbolCellRestart
import kotlin.Unit as UnitValue
import coroutines.EventLoops
import coroutines.YieldContext
import dates.DateFormatter
import dispatch.DispatchedContinuation
import kotlin.jvm.functions.Function0 as Callback0
import kotlin.jvm.functions.Function1 as Callback1
import kotlin.jvm.functions.Function2 as Callback2
import kotlin.jvm.functions.Function3 as Callback3
import kotlin.jvm.functions.Function4 as Callback4
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.graphics.Shape
import kz.brivarix.music.R
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScopeModifiers
import layout.InsetsPadding
import androidx.compose.foundation.lazy.LazyListState as ListState
import lottie.AssetSpec
import lottie.CompositionLoader
import lottie.CompositionResult
import com.airbnb.lottie.LottieComposition as Composition
import markers.ComposerMarkers
import material.NoCoverLayoutRestart
import material.Texts
import androidx.compose.ui.Modifier
import modifiers.ModifierCompanion
import node.NodeCompanion
import onboarding.VisibilityEffect
import androidx.paging.LoadState.Error as LoadStateError
import androidx.paging.LoadState.Loading as LoadStateLoading
import androidx.paging.LoadState.NotLoading as LoadStateNotLoading
import androidx.paging.compose.LazyPagingItems as PagingItems
import profiledialogs.DialogContent
import profiledialogs.DialogStyles
import app.remote2.StringResources
import restart.KeyedRestartLambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import support.ListStates
import suspension.CoroutineState
import androidx.compose.ui.text.style.TextAlign
import theme.BaseColors
import theme.Palette
import theme.Typography
import tracing.RuntimeHelpers
import androidx.compose.ui.text.TextStyle

// Composables for the start-the-music screen, the next write-off label, the symbol cell,
// the collapsing layout and the unsubscribe dialog, plus small helpers.

fun StartTheMusicShow(onStart: Callback0, composer: Composer, changed: Int) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-1033315460)
  // The low slot (mask 0xe) holds onStart's change state: 4 when the lambda instance differs from
  // last time and 2 when it is the same. Masking with 0xb and comparing to 2 means "unchanged and
  // not forced", so only then can the whole body be skipped.
  if (((if ((changed and 0xe) == 0) (if (composerImpl.changedInstance(onStart)) 4 else 2) or changed else changed) and 0xb) == 2 && composerImpl.isSkipping()) {
    composerImpl.skipToGroupEnd()
  } else {
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventStart(-1033315460, "kz.hitter.onboarding.screen.StartTheMusicShow (OnboardGenresScreen.kt:293)")
    }
    val modifier = ModifierCompanion.instance
    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
    val verticalPadding = 32f
    val padded = InsetsPadding.windowInsetsPadding(
      androidx.compose.foundation.layout.a_2.r(fillWidth, 24f, verticalPadding),
      androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.layout.a_2.l(composerImpl),
        0x20 or RuntimeHelpers.insetSides
      )
    )
    val arrangement = Arrangements.verticalCenter
    val horizontalAlignment = AlignmentDefaults.centerHorizontally
    composerImpl.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 54)
    composerImpl.startReplaceableGroup(-1323940314)
    val keyHash = ComposableSupport.currentKeyHash(composerImpl)
    val localMap = composerImpl.currentCompositionLocalMap()
    val factory = NodeCompanion.nodeFactory
    val content = androidx.compose.ui.layout.a_2.n(padded)
    // Emitting a layout node needs a node applier, so composition stops here before any node is
    // created.
    if (composerImpl.applier !is Applier) {
      ComposableSupport.invalidApplier()
      throw NullPointerException()
    }
    // On the first composition a new layout node is built from the factory; on later ones the
    // existing node is reused and only its values are updated below.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    RuntimeHelpers.setNodeValue(composerImpl, measurePolicy, NodeCompanion.setMeasurePolicy)
    RuntimeHelpers.setNodeValue(composerImpl, localMap, NodeCompanion.setLocalMap)
    val setKeyHash = NodeCompanion.setKeyHash
    // The key hash is rewritten only when the node is new or the remembered hash differs, which
    // avoids needless node updates on each recomposition.
    if (composerImpl.inserting || !nullSafeEquals(composerImpl.rememberedValue(), keyHash)) {
      GroupHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    GroupHelpers.invokeContent(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
    // The animation asset's name comes from a string resource, so it can differ by locale or
    // configuration.
    val assetName = StringResources.stringResource(R.string.asset_start_the_music_show, composerImpl)
    val spec = AssetSpec(assetName)
    composerImpl.startReplaceableGroup(1388713460)
    val assetMap = AssetMap(4, null)
    val context = composerImpl.consume(androidx.compose.ui.platform.n0_2.b) as Context
    composerImpl.startReplaceableGroup(-3686930)
    val specChanged = composerImpl.changed(spec)
    var resultState = composerImpl.rememberedValue()
    val empty = ComposerMarkers.empty
    // The result state is recreated whenever the spec changes or the slot is still empty, so a
    // different asset name starts over with a fresh, empty result instead of showing the old
    // animation.
    if (specChanged || resultState === empty) {
      resultState = kotlin.jvm.internal.k_2.o1(CompositionResult())
      composerImpl.updateRememberedValue(resultState)
    }
    composerImpl.end(false)
    val result = resultState as MutableState
    composerImpl.startReplaceableGroup(-3686552)
    // The cache key is a fixed string, so its changed check never trips after the first pass; in
    // practice this cached value is refetched only when the spec changes.
    val cacheChanged = composerImpl.changed(spec) or composerImpl.changed("__LottieInternalDefaultCacheKey__")
    val cached = composerImpl.rememberedValue()
    if (cacheChanged || cached === empty) {
      composerImpl.updateRememberedValue(fetchLottieComposition(context, spec, "__LottieInternalDefaultCacheKey__"))
    }
    composerImpl.end(false)
    com.google.android.gms.internal.measurement.g3_2.c(
      spec,
      "__LottieInternalDefaultCacheKey__",
      CompositionLoader(assetMap, context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", result, null),
      composerImpl,
      0
    )
    // Group 1388713460, opened before the asset map was built, is closed only after the result is
    // read, so all the loading slots stay inside one group.
    val compositionResult = result.getValue() as CompositionResult
    composerImpl.end(false)
    val weighted = ColumnScopeModifiers.weight(androidx.compose.foundation.layout.d_2.g(modifier, 1.0f))
    // The composition is read as nullable because the result may still be loading; the animation
    // call receives null until then.
    val composition = compositionResult.getValue() as Composition?
    val center = AlignmentDefaults.center
    val contentScale = AlignmentDefaults.defaultContentScale
    LottieAnimation(composition, weighted, false, false, 0.0f, 1, false, false, true, 0, false, center, contentScale, false,
      composerImpl, 806879240, 27648, 40380)
    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(modifier, verticalPadding), composerImpl, 6)
    composerImpl.startReplaceableGroup(-492369756)
    var visibleState = composerImpl.rememberedValue()
    // This state has no key, so it is created once as false and then keeps its value across
    // recompositions of this screen.
    if (visibleState === empty) {
      visibleState = kotlin.jvm.internal.k_2.o1(false)
      composerImpl.updateRememberedValue(visibleState)
    }
    composerImpl.end(false)
    val visible = visibleState as MutableState
    // Animates toward 1 when visible is true and toward 0 otherwise; since visible starts false,
    // the button begins fully transparent.
    val alpha = FloatAnimations.animateFloat(if (readBoolean(visible)) 1.0f else 0.0f, null, composerImpl, 0, 30)
    val buttonModifier = androidx.compose.foundation.layout.d_2.b(
      androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), 0.0f, 56f, 1
    )
    composerImpl.startReplaceableGroup(1157296644)
    val alphaChanged = composerImpl.changed(alpha)
    var layerBlock = composerImpl.rememberedValue()
    // The layer block captures the animated alpha state and is rebuilt only when that state object
    // changes, not on every frame of the animation.
    if (alphaChanged || layerBlock === empty) {
      layerBlock = StateLayerBlock(alpha, 6)
      composerImpl.updateRememberedValue(layerBlock)
    }
    composerImpl.end(false)
    val layered = androidx.compose.ui.graphics.a_2.l(buttonModifier, layerBlock as Callback1)
    val buttonText = StringResources.stringResource(R.string.button_start_the_music_show, composerImpl)
    composerImpl.startReplaceableGroup(511388516)
    // The click block is rebuilt when either the visible state or onStart changes, so a new
    // callback from the caller takes effect on the next composition.
    val clickChanged = composerImpl.changed(visible) or composerImpl.changed(onStart)
    var clickBlock = composerImpl.rememberedValue()
    if (clickChanged || clickBlock === empty) {
      clickBlock = StartClickBlock(onStart, visible, 2)
      composerImpl.updateRememberedValue(clickBlock)
    }
    composerImpl.end(false)
    kotlin.jvm.internal.k_2.m(layered, false, null, buttonText, null, false, 0.0f, null, 0L, 0L, 0L, null, 0L, 0L, 0L, 0.0f,
      clickBlock as Callback0, null, null, null, null, null, null, composerImpl, 0, 0, 0, 8323062)
    val shown: Boolean = readBoolean(visible)
    composerImpl.startReplaceableGroup(1157296644)
    val visibleChanged = composerImpl.changed(visible)
    var effect = composerImpl.rememberedValue()
    // The effect object is recreated only when the visible state object changes; the call below
    // also receives the current boolean read at the line above.
    if (visibleChanged || effect === empty) {
      effect = VisibilityEffect(visible, null)
      composerImpl.updateRememberedValue(effect)
    }
    composerImpl.end(false)
    com.google.android.gms.internal.measurement.g3_2.d(shown, effect as Callback2, composerImpl, 64)
    // These ends close, innermost first, the groups opened for the column; the end(true) call
    // matches the reusable node started before the node values were set.
    composerImpl.end(false)
    composerImpl.end(true)
    composerImpl.end(false)
    composerImpl.end(false)
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventEnd()
    }
  }
  // When the composer returns a scope, its block reruns this function with the same onStart and
  // the original changed bits on recomposition.
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = KeyedRestartLambda(changed, 12, onStart)
  }
}

// Gives the current dispatcher a chance to run other tasks before resuming.
fun yieldToDispatcher(continuation: BaseContinuation): Any {
  val context = continuation.getContext()
  kotlin.jvm.internal.k_2.Q0(context)
  val intercepted = kotlin.jvm.internal.k_2.c1(continuation)
  val dispatched: DispatchedContinuation?
  if (intercepted is DispatchedContinuation) {
    dispatched = intercepted
  } else {
    dispatched = null
  }
  val suspended = CoroutineState.COROUTINE_SUSPENDED
  val unit = UnitValue.instance
  val result: Any
  if (dispatched != null) {
    val dispatcher = dispatched.dispatcher
    val dispatchNeeded = dispatcher.isDispatchNeeded()
    var suspendedFlag = 1
    // A dispatcher that needs dispatching gets the continuation queued with Unit as its result and
    // resume mode 1, and the caller suspends until the dispatcher runs it.
    if (dispatchNeeded) {
      dispatched.state = unit
      dispatched.resumeMode = 1
      dispatcher.dispatchYield(context, dispatched)
      result = suspended
    } else {
      // Without a needed dispatch, a YieldContext marker is added to the context so the dispatcher
      // can record through wasUnconfined that it did not really schedule the task.
      val yieldContext = YieldContext()
      val yieldingContext = context.plus(yieldContext)
      dispatched.state = unit
      dispatched.resumeMode = 1
      dispatcher.dispatchYield(yieldingContext, dispatched)
      // When wasUnconfined stays false, the dispatcher took the continuation, so the result is
      // suspended.
      if (yieldContext.wasUnconfined) {
        val eventLoop = EventLoops.current()
        val queue = eventLoop.unconfinedQueue
        // An empty or missing unconfined queue means no other task is waiting, so suspendedFlag
        // becomes 0 and the coroutine continues without yielding.
        if (if (queue != null) !queue.isEmpty() else false) {
          // When the unconfined loop is already running on this thread, the continuation is put on
          // its queue and the caller suspends; the running loop resumes it later.
          if (eventLoop.isUnconfinedLoopActive()) {
            dispatched.state = unit
            dispatched.resumeMode = 1
            eventLoop.dispatchUnconfined(dispatched)
          } else {
            // When no loop is active, this thread runs one in place. The use count is raised
            // before running and lowered afterwards, and queued unconfined events are drained
            // until processUnconfinedEvent returns false.
            eventLoop.incrementUseCount(true)
            try {
              dispatched.run()
              while (eventLoop.processUnconfinedEvent()) {
              }
            } catch (e: Throwable) {
              // A failure while running is handed to handleFatalException. If that call throws
              // too, the use count is lowered first so the loop count stays balanced, and the
              // error is rethrown.
              try {
                dispatched.handleFatalException(e, null)
              } catch (fatal: Throwable) {
                eventLoop.decrementUseCount(true)
                throw fatal
              }
            }
            eventLoop.decrementUseCount(true)
            // The continuation already ran inline here, so the caller reports Unit rather than
            // suspension.
            suspendedFlag = 0
          }
        } else {
          suspendedFlag = 0
        }
        if (suspendedFlag == 0) {
          result = unit
        } else {
          result = suspended
        }
      } else {
        result = suspended
      }
    }
  } else {
    result = unit
  }
  if (result === suspended) {
    return result
  }
  return unit
}

/**
 * Draws one input cell: a box clipped to shape with a background fill and a 1-wide border whose
 * color animates between emptyBorderColor (character null) and filledBorderColor. The cell is
 * sized size by size and shows the character centered, or an empty string when it is null. Each of
 * the seven parameters has a 3-bit slot in the changed bits; the skip value 599186 is the sum of
 * each slot's "unchanged" bit: 2+16+128+1024+8192+65536+524288.
 */
fun SymbolCell(
  textStyle: TextStyle,
  backgroundColor: Long,
  emptyBorderColor: Long,
  filledBorderColor: Long,
  size: Long,
  shape: Shape,
  character: Char?,
  composer: Composer,
  changed: Int
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-1340651676)
  var dirty: Int
  if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changed(textStyle)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changedLong(backgroundColor)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changedLong(emptyBorderColor)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changedLong(filledBorderColor)) 2048 else 1024)
  }
  if ((0xe000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changedLong(size)) 16384 else 8192)
  }
  if ((0x70000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(shape)) 131072 else 65536)
  }
  val flags = if ((changed and 0x380000) == 0) dirty or (if (composerImpl.changed(character)) 1048576 else 524288) else dirty
  if ((flags and 0x2db6db) == 599186 && composerImpl.isSkipping()) {
    composerImpl.skipToGroupEnd()
  } else {
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventStart(-1340651676,
        "kz.brivarix.hitter_uikit.widgets.controls.SymbolCell (HitterSymbolInputField.kt:85)")
    }
    val borderColor = ColorAnimations.animateColor(if (character == null) emptyBorderColor else filledBorderColor, null, composerImpl, 0, 14)
    val cellModifier = androidx.compose.foundation.layout.d_2.a(
      androidx.compose.foundation.a_2.f(
        androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(ModifierCompanion.instance, shape), backgroundColor),
        1f,
        (borderColor.getValue() as ColorValue).value,
        shape
      ),
      DpSizes.width(size),
      DpSizes.height(size)
    )
    val center = AlignmentDefaults.center
    composerImpl.startReplaceableGroup(733328855)
    val measurePolicy = BoxLayout.boxMeasurePolicy(center, false, composerImpl, 6)
    composerImpl.startReplaceableGroup(-1323940314)
    val keyHash = ComposableSupport.currentKeyHash(composerImpl)
    val localMap = composerImpl.currentCompositionLocalMap()
    val factory = NodeCompanion.nodeFactory
    val content = androidx.compose.ui.layout.a_2.n(cellModifier)
    val hasApplier = composerImpl.applier is Applier
    var text: String? = null
    if (!hasApplier) {
      ComposableSupport.invalidApplier()
      throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    RuntimeHelpers.setNodeValue(composerImpl, measurePolicy, NodeCompanion.setMeasurePolicy)
    RuntimeHelpers.setNodeValue(composerImpl, localMap, NodeCompanion.setLocalMap)
    val setKeyHash = NodeCompanion.setKeyHash
    if (composerImpl.inserting || !nullSafeEquals(composerImpl.rememberedValue(), keyHash)) {
      GroupHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    GroupHelpers.invokeContent(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
    if (character != null) {
      text = character.toString()
    }
    // Shifting by 18 moves textStyle's slot from bits 1-3 (0xe) to bits 19-21 (0x380000), the slot
    // the Text call uses for its textStyle argument. This lets Text reuse the change state already
    // computed here.
    Texts.Text(text ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
      composerImpl, 0, (flags shl 18) and 0x380000, 65534)
    // The boolean returned after closing the box's groups decides whether a trace event is ended.
    if (GroupHelpers.endGroups(composerImpl, false, true, false, false)) {
      RuntimeHelpers.traceEventEnd()
    }
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = SymbolCellRestart(textStyle, backgroundColor, emptyBorderColor, filledBorderColor, size, shape, character, changed)
  }
}

/**
 * Collapsing layout without a cover image. Default flags are resolved first, then everything is
 * forwarded to CollapsingLayout with a remembered collapsing state and a top bar built from the
 * navigation and menu sections. Each set bit in defaults marks a parameter the caller left out.
 * Its slot then gets a fixed value instead of a comparison, and the default is substituted later.
 */
fun NoCoverCollapsingLayout(
  modifier: Modifier?,
  title: Callback0,
  subTitle: Callback0,
  topAction: Callback0?,
  listState: ListState?,
  navigationSection: Callback3,
  menuSection: Callback3,
  footerAction: Callback0?,
  overlayAction: Callback0?,
  enabled: Boolean,
  loading: Boolean,
  expanded: Boolean,
  onPlay: Callback0,
  lazyListLayout: Callback4,
  composer: Composer,
  changed: Int,
  changed1: Int,
  defaults: Int
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-652030922)
  val modifierDefault = defaults and 1
  var dirty: Int
  if (modifierDefault != 0) {
    dirty = changed or 6
  } else if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(title)) 32 else 16)
  }
  if ((defaults and 4) != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(subTitle)) 256 else 128)
  }
  val topActionDefault = defaults and 8
  if (topActionDefault != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(topAction)) 2048 else 1024)
  }
  if ((changed and 0xe000) == 0) {
    // listState is compared only when it was actually passed; a defaulted list state is always
    // recorded as unchanged.
    dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(listState)) 16384 else 8192)
  }
  if ((defaults and 0x20) != 0) {
    dirty = dirty or 196608
  } else if ((changed and 0x70000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(navigationSection)) 131072 else 65536)
  }
  if ((defaults and 0x40) != 0) {
    dirty = dirty or 1572864
  } else if ((changed and 0x380000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(menuSection)) 1048576 else 524288)
  }
  val overlayDefault = defaults and 0x100
  if (overlayDefault != 0) {
    dirty = dirty or 0x6000000
  } else if ((changed and 0xe000000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(overlayAction)) 67108864 else 33554432)
  }
  if ((defaults and 0x200) != 0) {
    dirty = dirty or 0x30000000
  } else if ((changed and 0x70000000) == 0) {
    dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 536870912 else 268435456)
  }
  var dirty1: Int
  if ((defaults and 0x400) != 0) {
    dirty1 = changed1 or 6
  } else if ((changed1 and 0xe) == 0) {
    dirty1 = changed1 or (if (composerImpl.changedBoolean(loading)) 4 else 2)
  } else {
    dirty1 = changed1
  }
  if ((defaults and 0x800) != 0) {
    dirty1 = dirty1 or 0x30
  } else if ((changed1 and 0x70) == 0) {
    dirty1 = dirty1 or (if (!composerImpl.changedBoolean(expanded)) 16 else 32)
  }
  if ((defaults and 0x1000) != 0) {
    dirty1 = dirty1 or 0x180
  } else if ((changed1 and 0x380) == 0) {
    dirty1 = dirty1 or (if (composerImpl.changedInstance(onPlay)) 256 else 128)
  }
  if ((defaults and 0x2000) != 0) {
    dirty1 = dirty1 or 0xc00
  } else if ((changed1 and 0x1c00) == 0) {
    dirty1 = dirty1 or (if (composerImpl.changedInstance(lazyListLayout)) 2048 else 1024)
  }
  val resolvedModifier: Modifier?
  val resolvedTopAction: Callback0?
  val resolvedFooterAction: Callback0?
  val resolvedOverlayAction: Callback0?
  val resolvedListState: ListState?
  if ((0x5a2db6db and dirty) == 302589074 && (dirty1 and 0x16db) == 1170 && composerImpl.isSkipping()) {
    composerImpl.skipToGroupEnd()
    resolvedModifier = modifier
    resolvedTopAction = topAction
    resolvedFooterAction = footerAction
    resolvedOverlayAction = overlayAction
    resolvedListState = listState
  } else {
    composerImpl.startDefaults()
    // When bit 0 of changed is set and the defaults are still valid, the default expressions are
    // not evaluated again and the passed values are used as they stand.
    if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
      composerImpl.skipToGroupEnd()
      resolvedModifier = modifier
      resolvedTopAction = topAction
      resolvedListState = listState
      resolvedFooterAction = footerAction
      resolvedOverlayAction = overlayAction
      dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
    } else {
      resolvedModifier = if (modifierDefault != 0) ModifierCompanion.instance else modifier
      resolvedTopAction = if (topActionDefault != 0) CollapsingDefaults.emptyAction else topAction
      if ((defaults and 0x10) != 0) {
        // A defaulted list state is remembered here, and its change bits are cleared so that
        // callee comparisons do not rely on the slot filled in earlier.
        resolvedListState = ListStates.rememberListState(composerImpl)
        dirty = dirty and 0xe000.inv()
      } else {
        resolvedListState = listState
      }
      resolvedFooterAction = if ((defaults and 0x80) != 0) null else footerAction
      resolvedOverlayAction = if (overlayDefault == 0) overlayAction else null
    }
    composerImpl.endDefaults()
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventStart(-652030922,
        "kz.brivarix.hitter_uikit.widgets.layouts.NoCoverCollapsingLayout (NoCoverCollapsingLayout.kt:28)")
    }
    // Bits 13-15 of dirty hold listState's slot; shifting right by 12 and masking with 0xe puts it
    // in the callee's first-parameter slot.
    val collapsingState = CollapsingLayouts.rememberCollapsingState(resolvedListState, composerImpl, (dirty shr 12) and 0xe)
    val background = BaseColors.background
    val topBar = ComposableSupport.composableLambda(composerImpl, -438658471, CollapsingTopBar(navigationSection, menuSection, dirty, title))
    // Shifting dirty1 left by 15 moves onPlay's slot (0x380) to 0x1c00000 and lazyListLayout's
    // slot (0x1c00) to 0xe000000, the positions these arguments occupy in the callee's second
    // change word.
    val shifted = dirty1 shl 15
    // The change bits are repacked for CollapsingLayout's argument order. For example, (dirty shl
    // 18) and 0x70000000 moves topAction's slot from bits 10-12 to bits 28-30, matching its tenth
    // argument position.
    CollapsingLayouts.CollapsingLayout(resolvedModifier, title, subTitle, 0.0f, 0L, 0.0f, background, topBar, null, resolvedTopAction,
      loading, enabled, expanded, null, null, resolvedOverlayAction, collapsingState, onPlay, lazyListLayout, composerImpl,
      (dirty and 0xe) or 0xd80000 or (dirty and 0x70) or (dirty and 0x380) or ((dirty shl 18) and 0x70000000),
      ((dirty shr 9) and 0x70000) or ((dirty1 and 0xe) or 0x200000 or ((dirty shr 24) and 0x70) or ((dirty1 shl 3) and 0x380))
        or (0x1c00000 and shifted) or (shifted and 0xe000000),
      24888)
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventEnd()
    }
  }
  // The restart block receives the resolved values together with the original defaults and change
  // bits, so a rerun applies the same default handling.
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = NoCoverLayoutRestart(resolvedModifier, title, subTitle, resolvedTopAction, resolvedListState, navigationSection,
      menuSection, resolvedFooterAction, resolvedOverlayAction, enabled, loading, expanded, onPlay, lazyListLayout, changed,
      changed1, defaults)
  }
}

/**
 * Shows a modal dialog with a fixed unsubscribe style. Its content lambda is built from the change
 * flags and both callbacks, and onDismiss is also passed to the dialog directly. The skip value 18
 * is 2+16, meaning both callback slots are unchanged.
 */
fun UnsubscribeDialog(onUnsubscribe: Callback0, onDismiss: Callback0, composer: Composer, changed: Int) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-1614576965)
  val dirty: Int
  if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changedInstance(onUnsubscribe)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  val flags = if ((changed and 0x70) == 0) dirty or (if (composerImpl.changedInstance(onDismiss)) 32 else 16) else dirty
  if ((flags and 0x5b) == 18 && composerImpl.isSkipping()) {
    composerImpl.skipToGroupEnd()
  } else {
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventStart(-1614576965, "kz.hitter.profile.screen.UnsubscribeBeelineDialog (UserProfileScreen.kt:1103)")
    }
    // flags and 0x70 passes onDismiss's slot through unchanged, because onDismiss sits at the same
    // second-argument position in the dialog call.
    ModalDialog(null, onDismiss, false, false, false, null, null, null, null, DialogStyles.unsubscribeStyle, 0.0f, 0L, 0.0f,
      ComposableSupport.composableLambda(composerImpl, -354887020, DialogContent(flags, onDismiss, onUnsubscribe)),
      composerImpl, (flags and 0x70) or 0x30000000, 3072, 7677)
    if (RuntimeHelpers.isTraceInProgress()) {
      RuntimeHelpers.traceEventEnd()
    }
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart block reruns the dialog with the same two callbacks and the original changed
    // bits.
    scope.block = DialogRestartLambda(onUnsubscribe, onDismiss, changed, 6)
  }
}
