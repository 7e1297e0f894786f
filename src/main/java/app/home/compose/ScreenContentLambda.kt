/*
 * Renders one of five composable bodies, and the constructor used fixes which one through kind.
 * Kind 0 is the home screen inside a snackbar box, 1 the main list's paging section, 2 the track
 * queue list, 3 the paywall body for a single state, and 4 or any other value the paywall screen
 * with its header. Each body casts the untyped callback and four value slots back to the types its
 * constructor stored, so the slot order in the constructors must match the casts in invoke and
 * renderContent. The paywall screen builds a kind-3 instance for its animated content, and the two
 * share one remembered header-height state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.actions.ActionContentLambda
import app.animation.AnimatedStateContent
import app.animation.createRememberedLambda
import app.callbacks.CallbackLambda
import app.di.LocalDiScope
import app.home.viewmodel.HomeViewModel
import app.injection.resolveViewModel
import app.insets.InsetSides
import androidx.compose.foundation.layout.BoxScope as SnackbarBoxScope
import app.layout.withInsetsPadding
import androidx.compose.foundation.lazy.LazyListState as ListState
import app.measure.HeightTrackerLambda
import app.nestedscroll.rememberNestedScrollInterop
import app.profile.paywall.PaywallContent
import app.profile.paywall.PaywallError
import app.profile.paywall.PaywallLoading
import app.profile.paywall.PaywallSingletons
import app.language.PaywallContent as PaywallContentState
import app.language.PaywallError as PaywallErrorState
import app.language.PaywallLoading as PaywallLoadingState
import app.language.PaywallState as PaywallUiState
import app.theme.HeaderColors
import app.theme.ThemeColors
import androidx.compose.material3.SnackbarHostState as SnackbarState
import androidx.compose.ui.unit.IntSize as PackedSize
import app.viewmodel.currentViewModelStoreOwner
import app.widgets.TopBar
import app.widgets.defaultCreationExtras
import kotlin.jvm.internal.Lambda
import kz.brivarix.player_service.screen.TrackQueueList

/**
 * Composable content lambda shared by several screens; [kind] selects which body runs.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val callback: (Any?) -> Unit,
    val changedFlags: Int,
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 2 stores firstCallback as callback, the items as firstValue, secondCallback as
     * secondValue, action as thirdValue and listState as fourthValue, which matches the casts in
     * the kind-2 branch.
     */
    constructor(
        changedFlags: Int,
        listState: ListState,
        items: List<*>,
        action: () -> Unit,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
    ) : this(2, firstCallback, changedFlags, items, secondCallback, action, listState)

    /**
     * Stores every slot as given and takes kind from the caller. The home screen builds kind 0
     * here with the snackbar state first. Kind 1 needs LazyPagingItems in all four value slots,
     * latest first, because its branch casts each one.
     */
    constructor(
        firstValue: Any?,
        callback: (Any?) -> Unit,
        changedFlags: Int,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        kind: Int,
    ) : this(kind, callback, changedFlags, firstValue, secondValue, thirdValue, fourthValue)

    /**
     * Kind 3 stores firstCallback as callback, thirdCallback as firstValue, secondCallback as
     * secondValue, action as thirdValue and headerHeight as fourthValue. Its branch passes
     * callback, secondValue and firstValue to PaywallContent in that order, which restores first,
     * second, third.
     */
    constructor(
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
        thirdCallback: (Any?) -> Unit,
        changedFlags: Int,
        action: () -> Unit,
        headerHeight: MutableState<PackedSize>,
    ) : this(3, firstCallback, changedFlags, thirdCallback, secondCallback, action, headerHeight)

    /**
     * Kind 4 stores the paywall state as firstValue, secondCallback as secondValue, action as
     * thirdValue and thirdCallback as fourthValue. renderContent's last branch remaps these into a
     * kind-3 instance, so the three callbacks reach PaywallContent in their own order and the
     * action reaches PaywallError.
     */
    constructor(
        state: PaywallUiState,
        changedFlags: Int,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
        thirdCallback: (Any?) -> Unit,
        action: () -> Unit,
    ) : this(4, firstCallback, changedFlags, state, secondCallback, action, thirdCallback)

    /**
     * Kinds 0 and 4 or more forward to renderContent, which needs a box-scope receiver; kinds 1 to
     * 3 unbox the composer and changed bits and render inline.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                renderContent(receiver as SnackbarBoxScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when the changed bits masked with 0x51 equal 16 and the
                // composer is skipping: changed 16 gives 16 and skips, while changed 17 gives 17
                // and renders.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -269968661, -1, -1,
                        "com.example.music.home.screen.MainList.<anonymous>.<anonymous> (MainHomeScreen.kt:190)",
                    )
                }
                val latest = firstValue as LazyPagingItems<*>
                // A new retry object is built on each run of this body. It carries all four
                // sources, so the action PagingSection receives covers every source handed to
                // retryAll, not only latest.
                val retry = GlobalRetryAction(
                    latest,
                    secondValue as LazyPagingItems<*>,
                    thirdValue as LazyPagingItems<*>,
                    fourthValue as LazyPagingItems<*>,
                    0,
                )
                // Example: changedFlags 0x1C00 shifted right by 6 is 0x70, masked stays 0x70, and
                // with 8 the result is 0x78; changedFlags 0 yields just 8.
                PagingSection(latest, callback, retry, composer, ((changedFlags shr 6) and 0x70) or 8)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        187579800, -1, -1,
                        "com.example.music.player_service.screen.CurrentTrackQueue.<anonymous>.<anonymous>.<anonymous> (CurrentTrackQueue.kt:77)",
                    )
                }
                // TrackQueueList receives the items, the list state, callback and the two stored
                // functions. Its first argument joins d_2.e(Modifier, 1.0f) with
                // rememberNestedScrollInterop(composer) through a_2.a. Its flags keep only the
                // bits of changedFlags under 0x1c00 and 0xe000 and add 0x40, so 0xFC03 becomes
                // 0xFC40.
                TrackQueueList(
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                        rememberNestedScrollInterop(composer),
                        null,
                    ),
                    firstValue as List<*>,
                    fourthValue as ListState,
                    callback,
                    secondValue as (Any?) -> Unit,
                    thirdValue as () -> Unit,
                    composer,
                    (changedFlags and 0x1c00) or 0x40 or (0xe000 and changedFlags),
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            3 -> {
                val state = receiver as PaywallUiState
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                // When the caller left the low bits 0xe empty, the state's own change is checked:
                // an unchanged state adds 2 and a changed one adds 4.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(state)) 4 else 2)
                }
                // Example: changed 16 with an unchanged state gives dirty 18, and 18 masked with
                // 0x5b is 18, so the body skips if the composer allows it. A changed state gives
                // 20, which masks to 16, so the body renders.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1561438122, -1, -1,
                        "com.example.account.profile.screen.UserPaywallScreenView.<anonymous>.<anonymous> (UserPaywallScreen.kt:163)",
                    )
                }
                // Each state type opens its own group key, so switching between content, loading
                // and error keeps their composition slots apart.
                when (state) {
                    is PaywallContentState -> {
                        composer.startReplaceableGroup(-1361261260)
                        // Reads the height from the same state object that the paywall screen
                        // branch remembers and hands to HeightTrackerLambda.
                        val headerHeight = (fourthValue as MutableState<PackedSize>).value.height
                        val data = state.paywall
                        // Example: changedFlags 0x1C00 shifted right by 3 is 0x380. That survives
                        // the 0x380 mask, loses nothing under 0x1c00 or 0xe000, and with 0x40
                        // becomes 0x3C0.
                        val flags = changedFlags shr 3
                        PaywallContent(
                            headerHeight,
                            data,
                            callback,
                            secondValue as (Any?) -> Unit,
                            firstValue as (Any?) -> Unit,
                            composer,
                            (flags and 0x380) or 0x40 or (flags and 0x1c00) or (flags and 0xe000),
                        )
                        composer.endReplaceableGroup()
                    }

                    is PaywallLoadingState -> {
                        composer.startReplaceableGroup(-1361260864)
                        // The loading view uses none of the stored slots.
                        PaywallLoading(composer, 0)
                        composer.endReplaceableGroup()
                    }

                    is PaywallErrorState -> {
                        composer.startReplaceableGroup(-1361260768)
                        // The error view gets the state's throwable and the stored action from
                        // thirdValue; its flags come from bits of changedFlags shifted right by 3
                        // and masked with 0x70, plus 8.
                        PaywallError(state.throwable, thirdValue as () -> Unit, composer, ((changedFlags shr 3) and 0x70) or 8)
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        // Any other PaywallUiState opens and closes an empty group, so nothing is
                        // drawn for it.
                        composer.startReplaceableGroup(-1361260581)
                        composer.endReplaceableGroup()
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            else -> {
                renderContent(receiver as SnackbarBoxScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Holds the two bodies reached with a box-scope receiver: the home screen for kind 0, and the
     * paywall screen for every other kind that gets here.
     */
    fun renderContent(
        scope: SnackbarBoxScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        725577022, -1, -1,
                        "com.example.music.home.screen.MainHomeScreen.<anonymous>.<anonymous> (MainHomeScreen.kt:105)",
                    )
                }
                composer.startReplaceableGroup(-1614864554)
                // Composition fails with IllegalStateException when no ViewModelStoreOwner is
                // available, before any home content is emitted.
                val owner = currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultCreationExtras(owner, composer)
                val diScope = composer.consume(LocalDiScope)
                // The view model is resolved from the owner's store, with creation extras built
                // for that owner and the DI scope read from LocalDiScope.
                val homeViewModel: HomeViewModel =
                    resolveViewModel(HomeViewModel::class, owner.viewModelStore, null, extras, diScope, null)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-492369756)
                var heightState = composer.rememberedValue()
                // The height state is created once, starting at PackedSize.Zero, and stored in the
                // slot; later compositions reuse the same object.
                if (heightState === Composer.Empty) {
                    heightState = jvminternal.k_2.o1(PackedSize.Zero)
                    composer.updateRememberedValue(heightState)
                }
                composer.endReplaceableGroup()
                val headerHeight = heightState as MutableState<PackedSize>
                val snackbarState = firstValue as SnackbarState
                composer.startReplaceableGroup(1157296644)
                val heightChanged = composer.changed(headerHeight)
                val rememberedReader = composer.rememberedValue()
                // A new reader is made through createRememberedLambda when headerHeight changed or
                // the slot is still empty; otherwise the stored reader is reused.
                val heightReader = (
                    if (heightChanged || rememberedReader === Composer.Empty) {
                        createRememberedLambda(headerHeight, 10, composer)
                    } else {
                        rememberedReader
                    }
                    ) as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                val onFirst = callback
                val firstChanged = composer.changed(onFirst)
                var firstHandler = composer.rememberedValue()
                // The CallbackLambda wrapper is rebuilt only when callback changes, so
                // MainHomeContent keeps getting the same handler while the callback stays the
                // same.
                if (firstChanged || firstHandler === Composer.Empty) {
                    firstHandler = CallbackLambda(18, onFirst)
                    composer.updateRememberedValue(firstHandler)
                }
                composer.endReplaceableGroup()
                val onSecond = secondValue as (Any?) -> Unit
                composer.startReplaceableGroup(1157296644)
                val secondChanged = composer.changed(onSecond)
                var secondHandler = composer.rememberedValue()
                // Same rule for secondValue, wrapped with a different CallbackLambda selector.
                if (secondChanged || secondHandler === Composer.Empty) {
                    secondHandler = CallbackLambda(19, onSecond)
                    composer.updateRememberedValue(secondHandler)
                }
                composer.endReplaceableGroup()
                // Example: changedFlags 0x1C00 shifted left by 6 is 0x70000, which survives the
                // 0x70000 mask and with 0x46 becomes 0x70046; changedFlags 0 yields 0x46.
                MainHomeContent(
                    snackbarState,
                    homeViewModel,
                    heightReader,
                    firstHandler as (Any?) -> Unit,
                    secondHandler as (Any?) -> Unit,
                    thirdValue as () -> Unit,
                    composer,
                    ((changedFlags shl 6) and 0x70000) or 0x46,
                )
                val density = composer.consume(androidx.compose.ui.platform.g1_2.e)
                // The header background is drawn in ThemeColors.background at 80% alpha.
                val headerBackground = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.g(Modifier, 1.0f),
                    ThemeColors.background.copy(alpha = 0.8f),
                )
                composer.startReplaceableGroup(511388516)
                // Both changed checks run on every composition because or evaluates both sides.
                // The HeightTrackerLambda is rebuilt when either density or headerHeight changes.
                val measureChanged = composer.changed(density) or composer.changed(headerHeight)
                var onMeasured = composer.rememberedValue()
                if (measureChanged || onMeasured === Composer.Empty) {
                    onMeasured = HeightTrackerLambda(density, headerHeight, 7)
                    composer.updateRememberedValue(onMeasured)
                }
                composer.endReplaceableGroup()
                // The header modifier chain applies headerBackground, then the onMeasured handler,
                // then the inset padding. The action slot's ActionContentLambda gets fourthValue,
                // which is the home screen's second action, and the trailing slot comes from
                // HomeComposableSingletons.topBarTrailing.
                TopBar(
                    withInsetsPadding(
                        androidx.compose.ui.layout.a_2.p(headerBackground, onMeasured as (Any?) -> Unit),
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.l(composer),
                            // 0x10 adds the top side to the mask
                            InsetSides.start or 0x10 or InsetSides.end,
                        ),
                    ),
                    0.0f,
                    HeaderColors.container,
                    null,
                    composableLambda(
                        composer,
                        -980740671,
                        true,
                        ActionContentLambda(changedFlags, 2, fourthValue as () -> Unit),
                    ),
                    HomeComposableSingletons.topBarTrailing,
                    composer,
                    221184,
                    10,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }

            else -> {
                // Same skip rule as the home body: the changed bits masked with 0x51 must equal 16
                // while the composer is skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        1980334413, -1, -1,
                        "com.example.account.profile.screen.UserPaywallScreenView.<anonymous> (UserPaywallScreen.kt:157)",
                    )
                }
                val densityLocal = androidx.compose.ui.platform.g1_2.e
                val density = composer.consume(densityLocal)
                composer.startReplaceableGroup(-492369756)
                var heightState = composer.rememberedValue()
                // The paywall screen keeps its own height state, starting at PackedSize.Zero. It
                // is created once, and that same object goes both to the kind-3 content and to
                // HeightTrackerLambda.
                if (heightState === Composer.Empty) {
                    heightState = jvminternal.k_2.o1(PackedSize.Zero)
                    composer.updateRememberedValue(heightState)
                }
                composer.endReplaceableGroup()
                val headerHeight = heightState as MutableState<PackedSize>
                val contentModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                // The animated content lambda is a kind-3 instance that gets this instance's
                // callback, secondValue, fourthValue, thirdValue and changedFlags, plus
                // headerHeight. Its flags example: changedFlags 0x70 shifted right by 3 is 0xE,
                // and with 0x6030 it becomes 0x603E.
                AnimatedStateContent(
                    firstValue as PaywallUiState,
                    contentModifier,
                    null,
                    null,
                    composableLambda(
                        composer,
                        -1561438122,
                        true,
                        ScreenContentLambda(
                            callback,
                            secondValue as (Any?) -> Unit,
                            fourthValue as (Any?) -> Unit,
                            this.changedFlags,
                            thirdValue as () -> Unit,
                            headerHeight,
                        ),
                    ),
                    composer,
                    ((changedFlags shr 3) and 0xe) or 0x6030,
                    12,
                )
                // The header modifier applies d_2.g(Modifier, 1.0f) and the horizontal-plus-top
                // inset padding, then passes the result to d_2.i with 56.
                val headerModifier = androidx.compose.foundation.layout.d_2.i(
                    withInsetsPadding(
                        androidx.compose.foundation.layout.d_2.g(Modifier, 1.0f),
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.l(composer),
                            // 0x10 adds the top side to the mask
                            InsetSides.horizontal or 0x10,
                        ),
                    ),
                    56,
                )
                composer.startReplaceableGroup(511388516)
                // As in the home body, both checks always run; the tracker is rebuilt with
                // selector 13 when density or headerHeight changes.
                val measureChanged = composer.changed(density) or composer.changed(headerHeight)
                var onMeasured = composer.rememberedValue()
                if (measureChanged || onMeasured === Composer.Empty) {
                    onMeasured = HeightTrackerLambda(density, headerHeight, 13)
                    composer.updateRememberedValue(onMeasured)
                }
                composer.endReplaceableGroup()
                // The paywall header takes its content from PaywallSingletons.header and passes 0L
                // where the home top bar passes HeaderColors.container.
                TopBar(
                    androidx.compose.ui.layout.a_2.p(headerModifier, onMeasured as (Any?) -> Unit),
                    0.0f,
                    0L,
                    null,
                    PaywallSingletons.header,
                    null,
                    composer,
                    24576,
                    46,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }
        }
    }
}
