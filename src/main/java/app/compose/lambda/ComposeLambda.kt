/*
 * One three-argument lambda class carries five bodies, picked by caseIndex and fed by three
 * captured values that each case casts on entry. Case 0 replays a captured list of change lambdas
 * against a writer taken from a captured root, then works on the slot writer argument. The other
 * cases are composable bodies: they read change flags from p3, may skip, and then emit an error
 * sheet, a row of bottom-menu tabs, a genres view chosen by state, or a boxed language chooser. A
 * capture that does not match its case fails at the first cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambda

import androidx.compose.runtime.SkippableUpdater as NodeUpdater
import app.theme.ThemeColors
import t.a
import h0.e
import h0.f
import h0.j
import h0.l
import h0.u

import animation.ContentSwitcher
import app.genre.ui.GenreChosenRef
import app.genre.ui.ViewModelActionRef
import ui.actions.DispatchTask as ClickAction
import composables.ComposeSupport
import kotlin.String as Destination
import app.genres.GenresContent
import genres.GenresEmpty
import app.genres.GenresError
import app.genres.GenresIdle
import app.genres.GenresUiState
import app.genres.OnboardGenresAllowState
import app.genres.OnboardGenresSelection
import app.home.compose.PagingErrorAction as RunAndDismiss
import androidx.paging.compose.LazyPagingItems as ItemProvider
import kotlin.jvm.internal.Lambda
import lambdas.ContentLambda
import profile.UserSessionViewModel as LanguageChooser
import layout.BoxPolicies
import androidx.compose.foundation.layout.ColumnScope as CardScope
import androidx.compose.foundation.layout.RowScope as CollapsingLayoutScope
import app.language.LanguageState
import locals.ColorLocals
import navigation.BottomTab
import nodes.NodeSetters
import outlines.ComposeOutlines
import navigation.route.RootGraphNavigator
import widgets.ContextMenuSheet
import androidx.compose.ui.graphics.Color as ColorValue
import tracing.TraceCalls
import app.ui4.ComposeUtilsKt

/**
 * The captured slots have no fixed type. Each case decides what they hold: case 2 reads route,
 * navigator and tabs, while the fallback reads two ValueStates around a LanguageChooser.
 */
class ComposeLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val caseIndex: Int
) : Lambda<Any?>(3), qd.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Reorders its arguments so route and navigator land in captured0 and captured1 and tabs in
     * captured2, matching the casts in case 2, and fixes caseIndex at 2.
     */
    constructor(
        tabs: List<*>?,
        currentRoute: Destination?,
        navigator: RootGraphNavigator?
    ) : this(currentRoute, navigator, tabs, 2)

    /**
     * Any caseIndex outside 0 to 3 runs the language-dialog body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = fd.k_2.a
        when (caseIndex) {
            0 -> {
                val applier = p1 as h0.d_2
                val sw = p2 as h0.u2_2
                val rm = p3 as h0.c0_2
                val root = captured0 as h0.r2_2
                val anchorKey = captured1 as AnchorKey
                val effects = captured2 as List<*>
                // Run the recorded changes against a writer of the captured table, then move it in.
                val job = root.l()
                // The finally makes job.f() run even when an effect throws; the exception still
                // propagates, so the sw calls below are skipped in that case.
                try {
                    val size = effects.size
                    var i = 0
                    while (i < size) {
                        // Effects run in list order, each given the same applier, job and rm; an
                        // empty list runs none and goes straight to the sw calls.
                        val eff = effects[i] as qd.f_2<Any?, Any?, Any?, Any?>
                        eff.invoke(
                            applier,
                            job,
                            rm
                        )
                        i++
                    }
                } finally {
                    job.f()
                }
                sw.e()
                sw.u(root, root.f(anchorKey))
                sw.j()
                return unit
            }
            1 -> {
                val boxScope = p1 as t.t_2
                val column = p2 as h0.i_2
                val flags = (p3 as Number).toInt()
                // When the low flag bits (mask 0xe) say nothing about boxScope, the composer is
                // asked whether it changed: 4 if it did, 2 if not. Otherwise the caller's bits are
                // kept.
                val dirty = if ((flags and 0xe) == 0) flags or (if (!(column as ComposerCore).changed(boxScope)) 2 else 4) else flags
                // Skipping is tried only when the masked flags equal 18. For example, p3 = 16 with
                // an unchanged boxScope gives 16 or 2 = 18, so canSkip decides; a changed boxScope
                // gives 20, masked to 16, and the body runs.
                if ((dirty and 0x5b) == 18) {
                    val composer = column as ComposerCore
                    if (composer.canSkip()) {
                        composer.skipToEnd()
                        return unit
                    }
                }
                if (TraceCalls.isTracing()) {
                    TraceCalls.traceStart(
                        -1683898587,
                        "kz.brivarix.home.screen.GenreCell.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainHomeScreen.kt:506)"
                    )
                }
                // captured0 must be the Throwable shown, captured1 the paging items and captured2
                // the callback; the latter two go into RunAndDismiss as the sheet's action.
                val thr = captured0 as Throwable
                val replyKey = captured1 as ItemProvider<*>
                val onBack = captured2 as () -> Unit
                // Zero colours and null slots are passed, and the trailing 64 and 124 are fixed
                // flag arguments.
                ContextMenuSheet.errorSheet(
                    boxScope.a(androidx.compose.foundation.layout.a_2.q(t0.k_2.c, 16), jb.a_2.o),
                    thr,
                    0L,
                    0L,
                    0L,
                    null,
                    null,
                    RunAndDismiss(
                        replyKey,
                        onBack,
                        0
                    ),
                    column,
                    64,
                    124
                )
                if (TraceCalls.isTracing()) {
                    TraceCalls.traceEnd()
                }
                return unit
            }
            2 -> {
                val scope = p1 as CollapsingLayoutScope
                val c = p2 as h0.i_2
                val flags = (p3 as Number).toInt()
                // Same flag derivation as the error-sheet case, here tracking scope.
                val dirty = if ((flags and 0xe) == 0) flags or (if (!(c as ComposerCore).changed(scope)) 2 else 4) else flags
                if ((dirty and 0x5b) == 18) {
                    val composer = c as ComposerCore
                    if (composer.canSkip()) {
                        composer.skipToEnd()
                        return unit
                    }
                }
                if (TraceCalls.isTracing()) {
                    TraceCalls.traceStart(
                        338183048,
                        "kz.brivarix.root_screen.screen.NavHostBottomMenu.<anonymous> (NavigationScreen.kt:250)"
                    )
                }
                val currentRoute = captured0 as Destination
                val navigator = captured1 as RootGraphNavigator
                val tabs = captured2 as List<*>
                // One item is emitted per tab in list order; an empty list emits nothing between
                // the trace calls.
                val tabsLength = tabs.size
                var tabsI = 0
                while (tabsI < tabsLength) {
                    val tab = tabs[tabsI] as BottomTab
                    val selected = kotlin.jvm.internal.k_2.b1(currentRoute, tab.route)
                    val icon = tab.icon
                    val activeIcon = tab.activeIcon
                    val title = tab.title
                    val boxHolder = c as ComposerCore
                    // The colour read sits in its own group, so the group structure stays the same
                    // whether or not consume runs for this tab.
                    boxHolder.startGroup(-419964804)
                    val highlighted = tab.highlighted
                    val localColor = if (highlighted) boxHolder.consume(ColorLocals.contentColor) as ColorValue? else null
                    boxHolder.endGroup(false)
                    // Highlighted tabs get the local content colour and the accent mark; other
                    // tabs pass null for both.
                    val markColor = if (highlighted) ThemeColors.accent else null
                    // Only the scope's change bits (dirty and 0xe) are forwarded, joined with the
                    // constant 0x48000. Each tab gets its own ClickAction holding the navigator
                    // and that tab.
                    jvminternal.k_2.q(
                        scope,
                        selected,
                        0L,
                        0L,
                        icon,
                        activeIcon,
                        localColor,
                        markColor,
                        0.0f,
                        0.0f,
                        title,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        0L,
                        null,
                        ClickAction(navigator, 12, tab),
                        boxHolder,
                        (dirty and 0xe) or 0x48000,
                        0,
                        261510
                    )
                    tabsI++
                }
                if (TraceCalls.isTracing()) {
                    TraceCalls.traceEnd()
                }
                return unit
            }
            3 -> {
                val uiState = p1 as GenresUiState
                val column = p2 as h0.i_2
                val flags = (p3 as Number).toInt()
                // Same flag derivation, tracking uiState, so a new state object defeats skipping.
                val dirty = if ((flags and 0xe) == 0) flags or (if (!(column as ComposerCore).changed(uiState)) 2 else 4) else flags
                if ((dirty and 0x5b) == 18) {
                    val composer = column as ComposerCore
                    if (composer.canSkip()) {
                        composer.skipToEnd()
                        return unit
                    }
                }
                if (TraceCalls.isTracing()) {
                    TraceCalls.traceStart(
                        1572591192,
                        "kz.hitter.onboarding.screen.OnboardGenresScreen.<anonymous>.<anonymous>.<anonymous> (OnboardGenresScreen.kt:96)"
                    )
                }
                // Each state type opens a group with its own key, so switching types replaces the
                // previous content instead of reusing its slots. An unrecognised state still opens
                // and closes an empty group.
                if (uiState is GenresIdle) {
                    val composer = column as ComposerCore
                    composer.startGroup(706626132)
                    ComposeUtilsKt.genresIdle(composer, 0)
                    composer.endGroup(false)
                } else if (uiState is GenresError) {
                    val composer = column as ComposerCore
                    composer.startGroup(706626189)
                    // captured0 must be the LikesViewModel in every non-idle branch; the first
                    // ViewModelActionRef argument differs per branch (0 error, 1 content, 2
                    // empty).
                    val genresVM = captured0 as app.likes.sync.LikesViewModel
                    ComposeUtilsKt.genresError(uiState.throwable, ViewModelActionRef(0, genresVM), composer, 8)
                    composer.endGroup(false)
                } else if (uiState is GenresContent) {
                    val composer = column as ComposerCore
                    composer.startGroup(706626368)
                    val universes = uiState.genres
                    // The selection and the allow state are read from captured1 and captured2 each
                    // time this branch runs; restGenresCount and proceedAllowed come from two
                    // separate reads of gs.value.
                    val selected = (captured1 as ValueState).value as OnboardGenresSelection
                    val gs = captured2 as ValueState
                    val genresVM2 = captured0 as app.likes.sync.LikesViewModel
                    ComposeUtilsKt.genresContent(
                        universes,
                        selected,
                        (gs.value as OnboardGenresAllowState).restGenresCount,
                        (gs.value as OnboardGenresAllowState).proceedAllowed,
                        ViewModelActionRef(1, genresVM2),
                        GenreChosenRef(genresVM2),
                        composer,
                        72
                    )
                    composer.endGroup(false)
                } else if (uiState is GenresEmpty) {
                    val composer = column as ComposerCore
                    composer.startGroup(706626847)
                    val genresVM = captured0 as app.likes.sync.LikesViewModel
                    ComposeUtilsKt.genresEmpty(ViewModelActionRef(2, genresVM), composer, 0)
                    composer.endGroup(false)
                } else {
                    val composer = column as ComposerCore
                    composer.startGroup(706627003)
                    composer.endGroup(false)
                }
                if (TraceCalls.isTracing()) {
                    TraceCalls.traceEnd()
                }
                return unit
            }
            else -> {
                val boxScope = p1 as CardScope
                val column = p2 as h0.i_2
                val flags = (p3 as Number).toInt()
                // This body does not check whether the scope changed. It may skip only when the
                // flags masked with 0x51 equal 16: p3 = 16 qualifies, but 17 or 80 do not.
                if ((flags and 0x51) == 16) {
                    val composer = column as ComposerCore
                    if (composer.canSkip()) {
                        composer.skipToEnd()
                        return unit
                    }
                }
                if (TraceCalls.isTracing()) {
                    TraceCalls.traceStart(
                        1255521925,
                        "kz.hitter.profile.dialog.ChooseLanguageDialog.<anonymous> (ChooseLanguageDialog.kt:55)"
                    )
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.g(t0.k_2.c, 1.0f)
                val languageState = captured0 as ValueState
                val chooser = captured1 as LanguageChooser
                val sheetState = captured2 as ValueState
                val composer = column as ComposerCore
                // Box layout node that hosts the language content.
                composer.startGroup(733328855)
                val measurePolicy = BoxPolicies.measurePolicy(jb.a_2.l, false, composer, 0)
                composer.startGroup(-1323940314)
                // The key hash and current locals are read before the node starts so they can be
                // written onto it below.
                val keyHash = ComposeSupport.currentKeyHash(composer)
                val locals = composer.currentLocals()
                val factory = NodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.n(fillModifier)
                // The node can only be emitted through an h0.d_2 applier; otherwise invalidApplier
                // is called, and the throw after it ends the body on that path.
                if (composer.applier !is h0.d_2) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                // A node is created only while inserting; on later compositions the existing node
                // is reused and then updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                TraceCalls.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                TraceCalls.updateNode(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash setter runs only on insert or when the remembered value differs, so
                // an unchanged hash causes no write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.materialize(0, materialized, NodeUpdater(composer), composer, 2058660585)
                val contentModifier = androidx.compose.foundation.layout.d_2.g(t0.k_2.c, 1.0f)
                // ContentSwitcher gets the current LanguageState value, and its content is a
                // ContentLambda over the chooser and sheetState, passed through rememberLambda
                // under a fixed key.
                ContentSwitcher.show(
                    languageState.value as LanguageState,
                    contentModifier,
                    null,
                    null,
                    ComposeSupport.rememberLambda(composer, -1947159923, ContentLambda(chooser, 12, sheetState)),
                    composer,
                    24624,
                    12
                )
                // closeNodeGroups closes the groups opened above, and its boolean result, not an
                // isTracing check, decides whether traceEnd runs.
                if (ComposeOutlines.closeNodeGroups(composer, false, true, false, false)) {
                    TraceCalls.traceEnd()
                }
                return unit
            }
        }
    }
}
