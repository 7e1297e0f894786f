/*
 * Holds four composable bodies in one Function3 object, and the variant field set by each
 * constructor picks which one runs. Variant 0 is a constraint-based layout built with an OtpState,
 * 1 is one row of a lazy list, 2 switches on a UiState to show loading, error or details content,
 * and 3 (any other value) is a titled, horizontally scrolling track section. Every constructor
 * writes its captured values into the same shared fields, and invoke casts them back per branch.
 * Compose calls invoke with a scope or state, the Composer and a changed bitmask, and each branch
 * may skip before doing any work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import app.hitter.ui.OtpState
import app.compose.ComposeFactories
import runtimehelpers.ComposeRuntimeHelpers as ComposeSupport
import app.compose.ListStates
import app.constraint.ConstraintSupport
import app.display.DisplayHost
import app.flags.CloseAction
import app.flags.DisposeThreeAction
import app.flags.GenreDetailsEntries as GenreDetailsScreenKt
import app.flags.GenreServiceFactory
import app.flags.ReloadGenreRef
import app.genres.GenreDetailsViewModel
import app.screens2.SectionTitles as MainHomeScreenKt
import app.home.TrackRowContent
import app.layout.Alignments
import app.layout.Arrangements
import androidx.compose.foundation.layout.BoxScope as CardLayoutScope
import app.layout.ColumnPolicies
import androidx.compose.foundation.layout.BoxWithConstraintsScope as ConstrainedBoxScope
import app.layout.ConstraintBits
import app.layout.InsetsPadding
import app.layout.LayoutSupport
import app.layout.NodeLayouts
import app.layout.SizeModifiers
import app.lambdas.StateAction
import app.lazy.RowArrangement
import app.player.PlayerViewModel as Navigator
import androidx.compose.foundation.lazy.LazyListState as PagerState
import app.paging.PagedItems
import app.paging.RememberFactory
import app.runtime.RuntimeSupport
import app.ui.state2.Details
import app.ui.state2.Error
import app.ui.state2.Loading
import app.ui.state2.UiState
import app.ui2.DispatchLambda
import app.ui3.ComposeLayoutHelper
import app.ui3.ForwardingAction
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda bodies of several screens sharing one class; [variant] selects the body,
 * the remaining fields hold the values each body captured.
 */
public final class ComposeContentLambda :
    Lambda<Any?>,
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Branch selector for invoke. The constructors set 3, 1, 0 and 2 in declaration order, and
     * invoke sends every value other than 0, 1 and 2 to its last branch.
     */
    @JvmField
    public val variant: Int

    /**
     * A title String in variants 0 and 3, the row's PagedItems in 1, and the GenreDetailsViewModel
     * in 2. Each branch casts it back, so a mismatched variant fails with ClassCastException.
     */
    @JvmField
    public val subject: Any

    /**
     * The changed mask passed to the constructor, stored unchanged. Branches mask or shift it to
     * build the flags they hand to the composables they call.
     */
    @JvmField
    public val changedFlags: Int

    /**
     * Holds tracks (variant 3), firstItems (1), onThird (0) or onSelect (2), depending on which
     * constructor ran.
     */
    @JvmField
    public val tertiary: Any

    /**
     * Holds onFirst (variants 0 and 3), the DisplayHost (1) or the CloseAction used as onBack (2).
     */
    @JvmField
    public val primary: Any

    /**
     * Holds onSecond (variants 0 and 3), the LazyListState (1) or the toggle State (2).
     */
    @JvmField
    public val secondary: Any

    /**
     * The onEvent function, captured by all four constructors and forwarded to each branch's
     * content.
     */
    @JvmField
    public val callback: Function1<*, *>

    /**
     * Holds onOther (variant 3), secondItems (1), the OtpState (0) or the navigator (2).
     */
    @JvmField
    public val auxiliary: Any

    /**
     * Builds the track-section body, which runs through invoke's else branch. The super(3) call
     * records the arity of Function3.
     */
    public constructor(
        changed: Int,
        tracks: PagedItems,
        title: String,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onEvent: Function1<*, *>,
        onOther: Function1<*, *>,
    ) : super(3) {
        this.variant = 3
        this.subject = title
        this.changedFlags = changed
        this.tertiary = tracks
        this.primary = onFirst
        this.secondary = onSecond
        this.callback = onEvent
        this.auxiliary = onOther
    }

    /**
     * Builds the lazy-row body. firstItems and secondItems are later combined with items into the
     * row's DisposeThreeAction.
     */
    public constructor(
        items: PagedItems,
        host: DisplayHost,
        pagerState: PagerState,
        onEvent: Function1<*, *>,
        changed: Int,
        firstItems: PagedItems,
        secondItems: PagedItems,
    ) : super(3) {
        this.variant = 1
        this.subject = items
        this.primary = host
        this.secondary = pagerState
        this.callback = onEvent
        this.changedFlags = changed
        this.tertiary = firstItems
        this.auxiliary = secondItems
    }

    /**
     * Builds the constraint-layout body. onThird is stored in tertiary and otpState in auxiliary,
     * which is the reverse of the usual slot order.
     */
    public constructor(
        title: String,
        changed: Int,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        otpState: OtpState,
        onThird: Function0<*>,
        onEvent: Function1<*, *>,
    ) : super(3) {
        this.variant = 0
        this.subject = title
        this.changedFlags = changed
        this.primary = onFirst
        this.secondary = onSecond
        this.auxiliary = otpState
        this.tertiary = onThird
        this.callback = onEvent
    }

    /**
     * Builds the UiState switch. The view model in subject is used twice: once for the retry
     * reference and once for the service factory.
     */
    public constructor(
        viewModel: GenreDetailsViewModel,
        toggleState: State<*>,
        onEvent: Function1<*, *>,
        changed: Int,
        onSelect: Function1<*, *>,
        onBack: CloseAction,
        navigator: Navigator,
    ) : super(3) {
        this.variant = 2
        this.subject = viewModel
        this.secondary = toggleState
        this.callback = onEvent
        this.changedFlags = changed
        this.tertiary = onSelect
        this.primary = onBack
        this.auxiliary = navigator
    }

    /**
     * p1 is the receiver scope or, in variant 2, the UiState. p2 is the Composer and p3 is the
     * changed mask as a Number. Every branch returns Unit.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        val unit = Unit
        val baseModifier = Modifier
        when (variant) {
            0 -> {
                val scope = p1 as CardLayoutScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the masked bits equal exactly 16 and the composer allows
                // skipping. For example, changed = 16 gives 16 and can skip, while changed = 17
                // gives 17 and always recomposes. The trace start below is never reached on the
                // skip path, so no trace end is owed there.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Tracing is opened only when a trace is already in progress. The matching
                // traceEventEnd before the return is guarded by the same check.
                if (RuntimeSupport.isTraceInProgress()) {
                    RuntimeSupport.traceEventStart(-1651841062, "kz.brivarix.authentication.screen.Layout.<anonymous> (OtpScreen.kt:186)")
                }
                // Fills the whole space, applies safe padding, then adds padding from the
                // system-bar insets limited to the side mask built from horizontalSides plus one
                // extra bit.
                val modifier = InsetsPadding.apply(
                    LayoutSupport.safePadding(SizeModifiers.fillMaxSize(baseModifier, 1.0f)),
                    LayoutSupport.onlySides(LayoutSupport.systemBars(composer), RuntimeSupport.horizontalSides or 0x20),
                )
                val title = subject as String
                val flags = changedFlags
                val onFirst = primary as Function0<*>
                val onSecond = secondary as Function0<*>
                val otpState = auxiliary as OtpState
                val onThird = tertiary as Function0<*>
                val onEvent = callback
                val measurerSlot = ComposeLayoutHelper.startGroupsAndRead(composer, -270267587, -3687241)
                // A new Measurer comes from createMeasurer only when the slot holds
                // Composer.Empty. Otherwise the stored instance is reused, so measurement state
                // survives recomposition.
                val measurerValue = if (measurerSlot === empty) ConstraintSupport.createMeasurer(composer) else measurerSlot
                composer.endReplaceableGroup()
                val measurer = measurerValue as Measurer
                composer.startReplaceableGroup(-3687241)
                val scopeSlot = composer.rememberedValue()
                val layoutScopeValue = if (scopeSlot === empty) ConstraintSupport.createLayoutScope(composer) else scopeSlot
                composer.endReplaceableGroup()
                val layoutScope = layoutScopeValue as ConstraintLayoutScope
                composer.startReplaceableGroup(-3687241)
                // The remeasure flag is stored once as a MutableState(false).
                // rememberConstraintPolicy therefore receives the same state instance on every
                // recomposition.
                var remeasureState = composer.rememberedValue()
                if (remeasureState === empty) {
                    remeasureState = ComposeFactories.mutableStateOf(false)
                    composer.updateRememberedValue(remeasureState)
                }
                composer.endReplaceableGroup()
                // Returns a pair whose first element is the MeasurePolicy for the layout and whose
                // second is a callback. The callback is handed to the content lambda together with
                // layoutScope.
                val policyAndCallback = ComposeSupport.rememberConstraintPolicy(layoutScope, remeasureState as MutableState<*>, measurer, composer)
                val measurePolicy = policyAndCallback.first as MeasurePolicy
                val onHelpersChanged = policyAndCallback.second as Function0<*>
                // Emits the layout node. The modifier carries the measurer's design info, the
                // content lambda captures every variant-0 field, and the measure policy comes from
                // the pair above.
                NodeLayouts.layout(
                    ConstraintSupport.withDesignInfo(measurer, 2, modifier, false),
                    ComposeSupport.composableLambda(
                        composer,
                        -819894182,
                        CardContentLambda(layoutScope, onHelpersChanged, title, flags, onFirst, onSecond, otpState, onThird, onEvent),
                    ),
                    measurePolicy,
                    composer,
                    48,
                    0,
                )
                // Ends the group left open after the remembered reads above. The start and end
                // calls must stay paired, or the composer's group stack goes out of step.
                composer.endReplaceableGroup()
                if (RuntimeSupport.isTraceInProgress()) {
                    RuntimeSupport.traceEventEnd()
                }
                return unit
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule as variant 0: the masked changed value must equal 16 and the
                // composer must be skipping.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                if (RuntimeSupport.isTraceInProgress()) {
                    RuntimeSupport.traceEventStart(1607403727, "kz.brivarix.genres.screen.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenreDetailsScreen.kt:372)")
                }
                val items = subject as PagedItems
                val host = primary as DisplayHost
                val pagerState = secondary as PagerState
                val onEvent = callback
                // A new DisposeThreeAction is built on every run of this body and is not
                // remembered. It takes tertiary, auxiliary and items in that order, plus the
                // constant 1.
                val itemAction = DisposeThreeAction(tertiary as PagedItems, auxiliary as PagedItems, items, 1)
                val flags = changedFlags
                // The bits of changedFlags are shifted down by 9 so the row receives its own flag
                // layout.
                val shifted = flags shr 9
                // The final flags always include 8. For example, flags = 0 gives 8. flags = 0x800
                // gives shifted = 4, so (4 and 0xe) or 8 is 12, and the other two terms add
                // nothing, giving 12.
                GenreDetailsScreenKt.GenreItemRow(
                    items,
                    host,
                    pagerState,
                    onEvent,
                    itemAction,
                    composer,
                    ((flags shr 12) and 0x70) or ((shifted and 0xe) or 8) or (shifted and 0x1c00),
                )
                if (RuntimeSupport.isTraceInProgress()) {
                    RuntimeSupport.traceEventEnd()
                }
                return unit
            }
            2 -> {
                val state = p1 as UiState
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the low bits of changed are empty, this adds 4 if the composer sees the
                // state as changed and 2 if not. For example, changed = 16 with an unchanged state
                // gives 18, and 18 masked with 0x5b stays 18, so the body may skip. changed = 0
                // gives 2 and never skips.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                if (RuntimeSupport.isTraceInProgress()) {
                    RuntimeSupport.traceEventStart(434798385, "kz.brivarix.genres.screen.GenreDetailsScreen.<anonymous>.<anonymous> (GenreDetailsScreen.kt:108)")
                }
                // Each state type gets its own replaceable group key. Moving from Loading to
                // Details therefore replaces the slots instead of reusing the others' remembered
                // values.
                if (state is Loading) {
                    composer.startReplaceableGroup(-381715065)
                    GenreDetailsScreenKt.LoadingContent(composer, 0)
                    composer.endReplaceableGroup()
                }
                else if (state is Error) {
                    composer.startReplaceableGroup(-381715013)
                    // The retry reference wraps the view model in subject. The literal 8 is passed
                    // through as ErrorContent's flags.
                    val retry = ReloadGenreRef(subject as GenreDetailsViewModel)
                    GenreDetailsScreenKt.ErrorContent(state.throwable, retry, composer, 8)
                    composer.endReplaceableGroup()
                }
                else if (state is Details) {
                    composer.startReplaceableGroup(-381714855)
                    val genre = state.genreContent
                    val genreName = genre.title
                    // The compilations, tracks and artists flows are each collected into paged
                    // items here, inside the Details group. All three stay in this call order
                    // across recompositions.
                    val firstItems = RememberFactory.collectItems(state.compilations, composer)
                    val secondItems = RememberFactory.collectItems(state.tracks, composer)
                    val thirdItems = RememberFactory.collectItems(state.artists, composer)
                    val toggleState = secondary as State<*>
                    // The StateAction is rebuilt only when the composer reports a different toggle
                    // State or the slot is empty. Otherwise the same function instance is handed
                    // down, which lets DetailsContent see an unchanged lambda.
                    composer.startReplaceableGroup(1157296644)
                    val toggleChanged = composer.changed(toggleState)
                    var toggleAction = composer.rememberedValue()
                    if (toggleChanged || toggleAction === empty) {
                        toggleAction = StateAction(toggleState, 17)
                        composer.updateRememberedValue(toggleAction)
                    }
                    composer.endReplaceableGroup()
                    val onToggle = toggleAction as Function0<*>
                    composer.startReplaceableGroup(1157296644)
                    val onEvent = callback
                    val eventChanged = composer.changed(onEvent)
                    var eventAction = composer.rememberedValue()
                    // Same remember rule for onEvent: a new ForwardingAction with tag 15 is
                    // created only when callback differs or nothing is stored yet.
                    if (eventChanged || eventAction === empty) {
                        eventAction = ForwardingAction(15, onEvent)
                        composer.updateRememberedValue(eventAction)
                    }
                    composer.endReplaceableGroup()
                    val onEventAction = eventAction as Function1<*, *>
                    // Not remembered, so a new DispatchLambda capturing the navigator and the
                    // genre title is built on each recomposition of this group.
                    val navigate = DispatchLambda(auxiliary as Navigator, 12, genreName)
                    val onSelect = tertiary as Function1<*, *>
                    composer.startReplaceableGroup(1157296644)
                    val selectChanged = composer.changed(onSelect)
                    var selectAction = composer.rememberedValue()
                    // onSelect from tertiary is wrapped in ForwardingAction tag 16, rebuilt only
                    // on change or an empty slot.
                    if (selectChanged || selectAction === empty) {
                        selectAction = ForwardingAction(16, onSelect)
                        composer.updateRememberedValue(selectAction)
                    }
                    composer.endReplaceableGroup()
                    val onSelectAction = selectAction as Function1<*, *>
                    val onBack = primary as Function0<*>
                    // Built fresh each run from the same view model that the error branch uses for
                    // retries.
                    val serviceAction = GenreServiceFactory(subject as GenreDetailsViewModel, 0)
                    // null fills the sixth parameter. The values 4680, 0 and 32 are passed through
                    // as the call's flag arguments.
                    GenreDetailsScreenKt.DetailsContent(
                        genre,
                        firstItems,
                        secondItems,
                        thirdItems,
                        onToggle,
                        null,
                        onEventAction,
                        navigate,
                        onSelectAction,
                        onBack,
                        serviceAction,
                        composer,
                        4680,
                        0,
                        32,
                    )
                    composer.endReplaceableGroup()
                }
                else {
                    // An empty group keeps the composer's group sequence consistent for any
                    // UiState that matches none of the three types.
                    composer.startReplaceableGroup(-381713369)
                    composer.endReplaceableGroup()
                }
                if (RuntimeSupport.isTraceInProgress()) {
                    RuntimeSupport.traceEventEnd()
                }
                return unit
            }
            else -> {
                val scope = p1 as ConstrainedBoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same dirty rule as variant 2, but it checks the BoxWithConstraints scope itself
                // for changes.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                if (RuntimeSupport.isTraceInProgress()) {
                    RuntimeSupport.traceEventStart(1787160557, "kz.brivarix.home.screen.TracksCell.<anonymous> (MainHomeScreen.kt:567)")
                }
                val constraints = scope.constraints
                val maxWidth: Float
                // With bounded width the scope's maxWidth dp value is used. Unbounded constraints
                // give positive infinity, and infinity minus the padding stays infinite in the row
                // content below.
                if (ConstraintBits.hasBoundedWidth(constraints)) {
                    val widthPx = ConstraintBits.maxWidth(constraints)
                    maxWidth = scope.maxWidth.value
                }
                else {
                    maxWidth = Float.POSITIVE_INFINITY
                }
                val columnModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                val title = subject as String
                val flags = changedFlags
                val tracks = tertiary as PagedItems
                val onFirst = primary as Function0<*>
                val onSecond = secondary as Function0<*>
                val onEvent = callback
                val onOther = auxiliary as Function1<*, *>
                // Starts the column layout by hand: a measure policy with top arrangement and
                // start alignment, then a reusable node that is created on first insertion and
                // reused afterwards.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = ComposeSupport.currentKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = NodeLayouts.materializer(columnModifier)
                // Calls invalidApplier before any node is started when the composer's applier is
                // not an Applier.
                if (composer.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                }
                else {
                    composer.useNode()
                }
                // The measure policy and composition locals are written to the node on every pass.
                // setNodeValue receives the setter to apply.
                RuntimeSupport.setNodeValue(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                RuntimeSupport.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the stored value differs
                // from the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeLayoutHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // Applies columnModifier to the node through a SkippableUpdater, then opens the
                // content area that holds the title, spacers and row.
                ComposeLayoutHelper.materialize(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // Only the low bits of changedFlags (masked with 0xe) are forwarded to
                // SectionTitle.
                MainHomeScreenKt.SectionTitle(title, null, composer, flags and 0xe, 2)
                LayoutSupport.spacer(SizeModifiers.height(baseModifier, 4f), composer, 6)
                val listState = ListStates.rememberListState(composer)
                composer.startReplaceableGroup(1157296644)
                val listChanged = composer.changed(listState)
                var itemLimitValue = composer.rememberedValue()
                // The limit is computed once per list state: the first visible index plus 50. For
                // example, a fresh state at index 0 yields 50, and later scrolling keeps 50 until
                // rememberListState returns a different instance.
                if (listChanged || itemLimitValue === empty) {
                    itemLimitValue = listState.firstVisibleItemIndex + 50
                    composer.updateRememberedValue(itemLimitValue)
                }
                composer.endReplaceableGroup()
                val itemLimit = (itemLimitValue as Number).toInt()
                val startPadding = 0f
                val endPadding = 36f
                // The end padding of 36 is also subtracted from maxWidth below, so row items size
                // against the width left inside the padding. For example, a maxWidth of 360 gives
                // 324.
                val contentPadding = LayoutSupport.paddingValues(startPadding, 0.0f, endPadding, 10)
                val rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 210f)
                // Emits a 210-high, full-width lazy row driven by listState. TrackRowContent
                // receives the track items, the item limit, the reduced width and all the section
                // callbacks.
                ComposeFactories.lazyRow(
                    3120,
                    496,
                    null,
                    null,
                    null,
                    contentPadding,
                    RowArrangement(),
                    listState,
                    composer,
                    rowModifier,
                    TrackRowContent(tracks, itemLimit, listState, onFirst, flags, maxWidth - (startPadding + endPadding), onSecond, onEvent, onOther),
                    false,
                    false,
                )
                LayoutSupport.spacer(SizeModifiers.height(baseModifier, 12f), composer, 6)
                // Ends run innermost first: the content group, then the node from
                // startReusableNode, then the -1323940314 and -483455358 groups. Reordering them
                // unbalances the composer.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (RuntimeSupport.isTraceInProgress()) {
                    RuntimeSupport.traceEventEnd()
                }
                return unit
            }
        }
    }
}
