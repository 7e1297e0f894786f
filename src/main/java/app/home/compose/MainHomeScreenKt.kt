/*
 * Builds the home screen's Compose UI: section headers (plain, tappable and shimmer placeholders),
 * the screen scaffold, the main lazy list and the horizontal rows for discoveries, genres and
 * tracks. MainList turns the four paged flows of HomeState into paging items, resolves
 * PlayerViewModel and HomeService through Koin, and hands all of them to MainListContent. It also
 * shows the first section load error in a snackbar whose action retries every section. The cells
 * and headers are called directly with the ComposerImpl and a `changed` bit mask, and those masks
 * decide whether a call can skip its body. Every function opens groups on the composer and must
 * close them in reverse order before ending its restart group.
 */
@file:JvmName("MainHomeScreenKt")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, org.koin.core.annotation.KoinInternalApi::class)

package app.home.compose

import actions.BoundCallback
import alignment.Alignments
import common.CommonHelpers
import composition.CompositionHelpers
import content.DiscoveriesRowContent
import content.ServiceCallback
import errors.ErrorHandling
import app.liked.LikedGenreContent as GenreSection
import home.HomeState
import org.koin.core.scope.Scope as KoinScope
import koincompose.KoinCompose
import kz.brivarix.music.R
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.PaddingValuesImpl
import layout.Rows
import lazy.LazyDsl
import material.IconViews
import androidx.compose.material3.SnackbarHostState as SnackbarState
import material.Texts
import node.UiNodeCompanion
import nodes.LayoutNodes
import outlines.LayoutOutlines
import paging.PagingCompose
import paging.PagingItems
import app.player.PlayerViewModel
import app.home.compose.ScreenViewLogger as MainListEffect
import app.remote2.StringResources
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.compose.lambda.*
import androidx.compose.runtime.SkippableUpdater
import screen.ScreenScaffold
import services.HomeService
import shapes.ClipShapes
import slots.ComposerCompanion
import support.ComposeHelpers
import theme.DividerColors
import theme.IconColors
import theme.SubtitleStyles
import theme.TextColors
import theme.TitleStyles
import tracks.TracksCellContent
import ui.ModifierCompanion
import androidx.compose.ui.unit.Dp as DpValue
import app.ui4.ComposeUtils
import viewmodel.LocalViewModelStoreOwnerAccess

val spacing: Float = 8f

/**
 * Draws a title, an optional subtitle and a divider. In `defaults`, bit 1 means the caller
 * supplied no title and bit 2 means it supplied no subtitle, in which case the subtitle falls back
 * to null.
 */
fun Header(title: String, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
    // Each function here casts with `as`, so passing a Composer that is not a ComposerImpl throws
    // a ClassCastException before any group is opened.
    val composerImpl = composer as ComposerImpl
    // This restart group is closed by endRestartGroup at the end of the function, and the scope it
    // returns is how the runtime later re-runs Header on its own.
    composerImpl.startRestartGroup(962133099)
    var dirty: Int
    // A defaulted title gets 6 in its three-bit slot without being compared, so its value never
    // causes recomposition.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = changed or (if (composerImpl.changed(title)) 4 else 2)
    } else {
        dirty = changed
    }
    // Kept apart from `dirty` because it is needed again after the skip check to null out the
    // subtitle.
    val subtitleDefaulted = defaults and 2
    var subtitleValue: String? = subtitle
    if (subtitleDefaulted != 0) {
        // 0x30 is the defaulted marker in the subtitle's slot (bits 4 to 6), mirroring the 6 used
        // for the title in bits 1 to 3.
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // In the subtitle slot, 32 means changed and 16 means unchanged, which is the title slot's
        // 4 and 2 shifted left by three bits.
        dirty = dirty or (if (composerImpl.changed(subtitle)) 32 else 16)
    }
    // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. The result is 18 only when both slots read unchanged
    // (2 + 16) and the force bit 0 is clear. For example, changed = 1 from a restart gives 19, so
    // the body runs even if nothing else changed.
    if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The null fallback is applied only when the body runs. The restart lambda then captures
        // this possibly-null subtitleValue along with the original `defaults`.
        if (subtitleDefaulted != 0) {
            subtitleValue = null
        }
        // The start event carries the same key as startRestartGroup and is matched by
        // traceEventEnd further down.
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventStart(962133099, "kz.brivarix.home.screen.Header (MainHomeScreen.kt:654)")
        }
        val modifier = ModifierCompanion.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)
        // This replaceable group and the one that follows it wrap the Box node, and they are
        // closed, innermost first, by the end calls near the bottom of the function.
        composerImpl.startReplaceableGroup(733328855)
        val boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1323940314)
        // The composite key hash and the current composition locals are read before the node is
        // started so that they can be written into it.
        val boxKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
        val boxLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = UiNodeCompanion.nodeFactory
        val boxContent = androidx.compose.ui.layout.a_2.n(boxModifier)
        // Computed once and reused for the column at 124, because the applier does not change
        // within one call.
        val hasApplier = composerImpl.applier is Applier<*>
        if (!hasApplier) {
            CompositionHelpers.invalidApplier()
        }
        // On first insertion a new node is created from nodeFactory. On recomposition the existing
        // node at this position is reused instead.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
        // The measure policy and composition locals are pushed through updateNode, which takes the
        // value plus the setter to apply to the node.
        ComposeHelpers.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
        val setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap
        ComposeHelpers.updateNode(composerImpl, boxLocals, setCompositionLocalMap)
        val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
        // The hash is written only when the node is new or the remembered hash differs, which
        // avoids a write on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            LayoutNodes.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        // The 2058660585 passed here is also passed by every other layout in this file at this
        // step.
        LayoutNodes.materialize(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // The column gets 16f together with the 0.0f and 2 arguments of a_2.s. It is built from
        // its own d_2.g call and not from boxModifier, so the Box's modifiers are not repeated on
        // the column.
        val columnModifier = androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), 16f, 0.0f, 2
        )
        // The column uses the same two-group, reusable-node sequence as the box above; only its
        // measure policy and modifier differ.
        composerImpl.startReplaceableGroup(-483455358)
        val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnContent = androidx.compose.ui.layout.a_2.n(columnModifier)
        if (!hasApplier) {
            CompositionHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
        ComposeHelpers.updateNode(composerImpl, columnLocals, setCompositionLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            LayoutNodes.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        LayoutNodes.materialize(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // Emits the 12f item that comes before the title inside the column.
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(modifier, 12f), composerImpl, 6)
        // Title
        Texts.text(
            title, null, TextColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TitleStyles.title, composerImpl, dirty and 0xe, 0, 65530
        )
        // Wraps the subtitle branch in its own group so that the slot layout stays consistent
        // whether or not the subtitle is present. It is closed at 154 on both paths.
        composerImpl.startReplaceableGroup(-1801902490)
        // Subtitle (optional)
        if (!ComposeUtils.isNullOrBlankText(subtitleValue)) {
            // The 4f item and the subtitle are emitted only for a subtitle that is neither null
            // nor blank; an empty string adds nothing here.
            androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(modifier, 4f), composerImpl, 6)
            // The `!!` relies on isNullOrBlankText having returned false for this value; if a null
            // ever got past the check, it would throw here.
            Texts.text(
                subtitleValue!!, null, TextColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, SubtitleStyles.subtitle, composerImpl, 0, 0, 65530
            )
        }
        // Closes the optional-subtitle group opened at 145.
        composerImpl.end(false)
        // Emits a trailing 4f item, which is always present, below the title or subtitle.
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(modifier, 4f), composerImpl, 6)
        // These four calls close, innermost first, the groups and the node opened for the column;
        // end(true) is the one that ends the reusable node.
        composerImpl.end(false)
        composerImpl.end(true)
        composerImpl.end(false)
        composerImpl.end(false)
        // The divider is emitted after the column is closed, so it is a second child of the Box
        // and not part of the column.
        ComposeHelpers.divider(
            androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), DividerColors.divider, 1f, 0.0f,
            composerImpl, 390, 8
        )
        // endLayoutsTracing takes the same false, true, false, false pattern as the four end calls
        // above. Its result decides whether the trace event is closed.
        if (LayoutNodes.endLayoutsTracing(composerImpl, false, true, false, false)) {
            ComposeHelpers.traceEventEnd()
        }
    }
    // endRestartGroup returns null when nothing read in this group can trigger a restart;
    // otherwise the stored block re-invokes Header.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // `changed or 1` sets the force bit so that the rerun cannot pass the skip check at 78,
        // and the original `defaults` keeps the subtitle fallback.
        scope.block = { nextComposer, _ -> Header(title, subtitleValue, nextComposer, changed or 1, defaults) }
    }
}

/**
 * Header предназначенный для использования в "title" секций с действием (arrow или tap)
 */
fun ClickableHeader(title: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    // Uses the same two-parameter bit layout as Header but has no `defaults`, so both parameters
    // are always supplied by the caller.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-592906208)
    // title occupies bits 1 to 3. It is compared by value with changed(), whereas onClick below is
    // compared by instance.
    val titleDirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) {
        // A new lambda instance for onClick, even one with identical behaviour, reads as changed
        // (32) and defeats skipping.
        titleDirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    } else {
        titleDirty
    }
    // Like Header, the check passes only when title reads 2, onClick reads 16 and the force bit is
    // clear.
    if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The trace label matches Header's format but with a different key; the key is the value
        // that must match startRestartGroup.
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventStart(-592906208, "kz.brivarix.home.screen.Header (MainHomeScreen.kt:723)")
        }
        val modifier = ModifierCompanion.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)
        // The box is emitted with the same group and node sequence as Header's box.
        composerImpl.startReplaceableGroup(733328855)
        val boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
        val boxLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = UiNodeCompanion.nodeFactory
        val boxContent = androidx.compose.ui.layout.a_2.n(boxModifier)
        val hasApplier = composerImpl.applier is Applier<*>
        if (!hasApplier) {
            CompositionHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
        ComposeHelpers.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
        val setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap
        ComposeHelpers.updateNode(composerImpl, boxLocals, setCompositionLocalMap)
        val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            LayoutNodes.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        LayoutNodes.materialize(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // onClick goes into the row's modifier chain through a_2.j, together with the false and 7
        // arguments, and not through a separate wrapper node.
        val clickableModifier = androidx.compose.foundation.a_2.j(
            androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), false, onClick, 7
        )
        // The 16f is used on both horizontal sides, together with 12f and 8f, in the a_2.t call
        // below.
        val horizontalPadding = 16f
        val rowModifier = androidx.compose.foundation.layout.a_2.t(
            clickableModifier, horizontalPadding, 12f, horizontalPadding, 8f
        )
        val verticalAlignment = Alignments.centerVertically
        composerImpl.startReplaceableGroup(693286680)
        // The trailing 48 is the flags value passed for the centerVertically alignment argument.
        val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
        // This reuses the hasApplier result from 205 for the row node.
        if (!hasApplier) {
            CompositionHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
        ComposeHelpers.updateNode(composerImpl, rowLocals, setCompositionLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            LayoutNodes.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        // The row's content follows: title, a 4f item and the chevron icon, in that order.
        LayoutNodes.materialize(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // Title
        Texts.text(
            title, null, TextColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TitleStyles.title, composerImpl, dirty and 0xe, 0, 65530
        )
        // Here d_2.o receives only the size 4f, unlike the d_2.i calls elsewhere that also take a
        // modifier.
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.o(4f), composerImpl, 6)
        // Arrow icon
        val iconModifier = androidx.compose.foundation.a_2.e(
            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.l(modifier, 24f), ClipShapes.icon),
            IconColors.background
        )
        // The chevron drawable is resolved through l3_2.W and drawn with the secondary text color.
        // The null second argument is the icon's description.
        IconViews.icon(
            com.google.android.gms.internal.measurement.l3_2.W(R.drawable.icon_chevron_right_24px, composerImpl, 0),
            null, iconModifier, TextColors.secondary, composerImpl, 56, 0
        )
        // Closes the row's groups and node in one call, whereas Header closes its column with four
        // explicit end calls.
        LayoutNodes.endLayouts(composerImpl, false, true, false, false)
        // As in Header, the divider is a second child of the Box, placed after the row.
        ComposeHelpers.divider(
            androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), DividerColors.divider, 1f, 0.0f,
            composerImpl, 390, 8
        )
        if (LayoutNodes.endLayoutsTracing(composerImpl, false, true, false, false)) {
            ComposeHelpers.traceEventEnd()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block captures the same onClick instance, so a forced rerun draws the same
        // tap target.
        scope.block = { nextComposer, _ -> ClickableHeader(title, onClick, nextComposer, changed or 1) }
    }
}

/**
 * A placeholder header with no data parameters, shown while a section's content is not yet
 * available.
 */
fun HeaderShimmer(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1509252168)
    // With no parameters to compare, the body is skipped only when `changed` is 0; the restart
    // block's `changed or 1` therefore always forces a full rerun.
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventStart(1509252168, "kz.brivarix.home.screen.HeaderShimmer (MainHomeScreen.kt:692)")
        }
        // Uses the same box-then-column structure as Header, so the placeholder sits in the same
        // layout as the header it stands in for.
        val modifier = ModifierCompanion.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)
        composerImpl.startReplaceableGroup(733328855)
        val boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
        val boxLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = UiNodeCompanion.nodeFactory
        val boxContent = androidx.compose.ui.layout.a_2.n(boxModifier)
        val hasApplier = composerImpl.applier is Applier<*>
        if (!hasApplier) {
            CompositionHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
        ComposeHelpers.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
        val setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap
        ComposeHelpers.updateNode(composerImpl, boxLocals, setCompositionLocalMap)
        val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            LayoutNodes.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        LayoutNodes.materialize(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val fullWidth = androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)
        val horizontalPadding = 16f
        // smallSpace (4f) is reused as the column's bottom argument, the shimmer helper's spacing
        // argument and the trailing item below.
        val smallSpace = 4f
        // The arguments 16f, 12f, 16f and 4f match the ones ClickableHeader passes to its row,
        // though here they go to a column.
        val columnModifier = androidx.compose.foundation.layout.a_2.t(
            fullWidth, horizontalPadding, 12f, horizontalPadding, smallSpace
        )
        composerImpl.startReplaceableGroup(-483455358)
        val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnContent = androidx.compose.ui.layout.a_2.n(columnModifier)
        if (!hasApplier) {
            CompositionHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
        ComposeHelpers.updateNode(composerImpl, columnLocals, setCompositionLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            LayoutNodes.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        LayoutNodes.materialize(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // Title placeholder
        CommonHelpers.shimmerText(
            LayoutOutlines.spacerThenFillMaxWidth(modifier, smallSpace, composerImpl, 6, modifier, 0.5f),
            TitleStyles.title, 0, 0L, null, composerImpl, 6, 28
        )
        // This trailing 4f item sits after the title placeholder; unlike Header, there is no
        // subtitle placeholder.
        androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.layout.d_2.i(modifier, smallSpace), composerImpl, 6
        )
        // These four end calls close the column's groups and node, innermost first, before the
        // divider is emitted into the box.
        composerImpl.end(false)
        composerImpl.end(true)
        composerImpl.end(false)
        composerImpl.end(false)
        ComposeHelpers.divider(
            androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), DividerColors.divider, 1f, 0.0f,
            composerImpl, 390, 8
        )
        if (LayoutNodes.endLayoutsTracing(composerImpl, false, true, false, false)) {
            ComposeHelpers.traceEventEnd()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The shimmer has no inputs to capture, so its restart block forwards only the forced
        // `changed`.
        scope.block = { nextComposer, _ -> HeaderShimmer(nextComposer, changed or 1) }
    }
}

/**
 * Главный экран приложения
 */
fun MainHomeScreen(
    goToProfile: () -> Unit,
    goToCompilation: (String) -> Unit,
    goToGenre: (String) -> Unit,
    onNavigateToPaywall: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // The four navigation lambdas fill slots 1 to 4, in bits 1 to 3, 4 to 6, 7 to 9 and 10 to 12.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(28134082)
    // Every parameter is a lambda and is compared by instance, so callers that create new lambdas
    // on each recomposition prevent skipping.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changedInstance(goToProfile)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(goToCompilation)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(goToGenre)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNavigateToPaywall)) 2048 else 1024)
    }
    // Mask 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12. The value 1170 is 2 + 16 + 128 +
    // 1024, meaning all four lambdas are unchanged and the force bit is clear.
    if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventStart(28134082, "kz.brivarix.home.screen.MainHomeScreen (MainHomeScreen.kt:95)")
        }
        // Each of the 0L, 0L, false, false arguments is a literal, and all screen content goes in
        // through the composable lambda.
        ScreenScaffold.scaffold(
            0L, 0L, false, false,
            CompositionHelpers.composableLambda(
                composerImpl, -1205022643,
                HomeScreenLambda(goToCompilation as (Any?) -> Unit, dirty, goToGenre as (Any?) -> Unit, onNavigateToPaywall, goToProfile)
            ),
            composerImpl, 24576, 15
        )
        // No layout node is emitted directly here, so the trace end is gated only on
        // isTraceInProgress and not on a layout-closing helper.
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventEnd()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer, _ ->
            MainHomeScreen(goToProfile, goToCompilation, goToGenre, onNavigateToPaywall, nextComposer, changed or 1)
        }
    }
}

/**
 * A titled column with a horizontal row of discovery items fed from itemProvider; taps on items
 * lead to goToGenre or onNavigateToPaywall.
 */
fun DiscoveriesCell(
    itemProvider: PagingItems,
    goToGenre: (String) -> Unit,
    onNavigateToPaywall: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1937612329)
    // itemProvider is compared with changed() in slot 1. The two lambdas in slots 2 and 3 are
    // compared by instance.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(itemProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(goToGenre)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNavigateToPaywall)) 256 else 128)
    }
    // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9. The value 146 is 2 + 16 + 128, meaning all three
    // inputs are unchanged and the force bit is clear.
    if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventStart(-1937612329, "kz.brivarix.home.screen.DiscoveriesCell (MainHomeScreen.kt:360)")
        }
        // Both the string and the list state are obtained before the column opens, so they belong
        // to DiscoveriesCell's own group and not to the column's.
        val prefixPlaylist = StringResources.stringResource(R.string.prefix_playlist, composerImpl)
        // rememberLazyListState returns the same instance across recompositions, and that is what
        // keeps the remembered count at 486 from being recalculated.
        val listState = LazyDsl.rememberLazyListState(composerImpl)
        val modifier = ModifierCompanion.INSTANCE
        val columnModifier = androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)
        composerImpl.startReplaceableGroup(-483455358)
        val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
        val columnLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = UiNodeCompanion.nodeFactory
        val columnContent = androidx.compose.ui.layout.a_2.n(columnModifier)
        if (composerImpl.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.updateNode(composerImpl, columnPolicy, UiNodeCompanion.setMeasurePolicy)
        ComposeHelpers.updateNode(composerImpl, columnLocals, UiNodeCompanion.setCompositionLocalMap)
        val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            LayoutNodes.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        LayoutNodes.materialize(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // The Header call passes changed 0 and defaults 0, so both strings are compared by value
        // and the subtitle is never defaulted to null.
        Header(
            StringResources.stringResource(R.string.title_discoveries, composerImpl),
            StringResources.stringResource(R.string.subtitle_discoveries, composerImpl),
            composerImpl, 0, 0
        )
        // Число элементов запоминается по первому видимому индексу списка
        composerImpl.startReplaceableGroup(1157296644)
        // changed(listState) takes a slot before rememberedValue reads the next one. The group
        // 1157296644 keeps these two slots together, so reordering the calls would misalign the
        // stored values.
        val stateChanged = composerImpl.changed(listState)
        var remembered = composerImpl.rememberedValue()
        if (stateChanged || remembered == ComposerCompanion.empty) {
            // Calculated only on the first composition or when a different listState arrives. On
            // first display the index is 0, so 50 is stored; restoring at index 12 stores 62.
            // Later scrolling does not update it.
            remembered = listState.firstVisibleItemIndex + 50
            composerImpl.updateRememberedValue(remembered)
        }
        composerImpl.end(false)
        val totalItemCount = (remembered as Number).toInt()
        // The 200f is passed here, while the genre rows use 220f. The flags 390 and 248 are the
        // same as GenreCell's call.
        LazyDsl.lazyRow(
            androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), 200f),
            listState, androidx.compose.foundation.layout.a_2.c(8f, 0.0f, 2), false, null, null, null, false,
            DiscoveriesRowContent(
                itemProvider, totalItemCount, listState, onNavigateToPaywall, dirty, prefixPlaylist, goToGenre
            ),
            composerImpl, 390, 248
        )
        // Bottom spacing
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(modifier, 16f), composerImpl, 6)
        // These ends close the column's groups and node, innermost first, in the same order used
        // for Header's column.
        composerImpl.end(false)
        composerImpl.end(true)
        composerImpl.end(false)
        composerImpl.end(false)
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventEnd()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block forwards the same itemProvider, so a forced rerun reads from the same
        // paging items.
        scope.block = { nextComposer, _ ->
            DiscoveriesCell(itemProvider, goToGenre, onNavigateToPaywall, nextComposer, changed or 1)
        }
    }
}

/**
 * One liked genre's section: a tappable header, a horizontal row of its compilations, and a
 * snackbar for the row's load errors.
 */
fun GenreCell(
    likedGenre: GenreSection,
    snackbarHostState: SnackbarState,
    goToProfile: (String) -> Unit,
    goToCompilation: (String) -> Unit,
    onNavigateToPaywall: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    // GenreCell builds no dirty mask and never calls skipToGroupEnd, so its body runs every time
    // it is invoked or restarted.
    composerImpl.startRestartGroup(-1232932358)
    if (ComposeHelpers.isTraceInProgress()) {
        ComposeHelpers.traceEventStart(-1232932358, "kz.brivarix.home.screen.GenreCell (MainHomeScreen.kt:440)")
    }
    val modifier = ModifierCompanion.INSTANCE
    val columnModifier = androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)
    composerImpl.startReplaceableGroup(-483455358)
    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
    composerImpl.startReplaceableGroup(-1323940314)
    val columnKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
    val columnLocals = composerImpl.currentCompositionLocalMap
    val nodeFactory = UiNodeCompanion.nodeFactory
    val columnContent = androidx.compose.ui.layout.a_2.n(columnModifier)
    if (composerImpl.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    ComposeHelpers.updateNode(composerImpl, columnPolicy, UiNodeCompanion.setMeasurePolicy)
    ComposeHelpers.updateNode(composerImpl, columnLocals, UiNodeCompanion.setCompositionLocalMap)
    val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
        LayoutNodes.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
    }
    LayoutNodes.materialize(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
    // The header tap is wired to goToProfile through BoundCallback together with likedGenre, and
    // the header text is the genre's title.
    ClickableHeader(likedGenre.genre.title, BoundCallback(goToProfile, 28, likedGenre), composerImpl, 0)
    // Unlike DiscoveriesCell, the string and list state are read inside the column's groups, after
    // the header.
    val prefixPlaylist = StringResources.stringResource(R.string.prefix_playlist, composerImpl)
    val listState = LazyDsl.rememberLazyListState(composerImpl)
    composerImpl.startReplaceableGroup(1157296644)
    val stateChanged = composerImpl.changed(listState)
    var remembered = composerImpl.rememberedValue()
    // This uses the same rule as DiscoveriesCell: firstVisibleItemIndex + 50 is stored once per
    // listState instance and then kept unchanged while scrolling.
    if (stateChanged || remembered == ComposerCompanion.empty) {
        remembered = listState.firstVisibleItemIndex + 50
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.end(false)
    val totalItemCount = (remembered as Number).toInt()
    // likedGenre.compilations is collected into paging items here, inside this cell, so each genre
    // section collects its own flow.
    val currentPlaylistsItems = PagingCompose.collectAsPagingItems(likedGenre.compilations, composerImpl)
    LazyDsl.lazyRow(
        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), 220f),
        listState, androidx.compose.foundation.layout.a_2.c(8f, 0.0f, 2), false, null, null, null, false,
        GenreRowContent(
            currentPlaylistsItems, totalItemCount, listState, onNavigateToPaywall, prefixPlaylist, goToCompilation
        ),
        composerImpl, 390, 248
    )
    // Only this genre's load error is shown; the action, PagingErrorAction, is built with the same
    // paging items and onNavigateToPaywall.
    ErrorHandling.errorSnackbar(
        snackbarHostState,
        ErrorHandling.rememberLoadError(currentPlaylistsItems, composerImpl, 8).value as Throwable?,
        null,
        PagingErrorAction(currentPlaylistsItems, onNavigateToPaywall, 1),
        composerImpl,
        ((changed shr 3) and 0xe) or 0x40,
        2
    )
    // endLayoutsTracing closes the column that was opened at 536.
    if (LayoutNodes.endLayoutsTracing(composerImpl, false, true, false, false)) {
        ComposeHelpers.traceEventEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer, _ ->
            GenreCell(
                likedGenre, snackbarHostState, goToProfile, goToCompilation, onNavigateToPaywall,
                nextComposer, changed or 1
            )
        }
    }
}

/**
 * Screen to show Shimmer for GenreSection
 */
fun GenreCellShimmer(composer: Composer, changed: Int) {
    // With no parameters, skipping depends only on `changed` being 0.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-829614868)
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventStart(-829614868, "kz.brivarix.home.screen.GenreCellShimmer (MainHomeScreen.kt:530)")
        }
        val modifier = ModifierCompanion.INSTANCE
        val columnModifier = androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)
        composerImpl.startReplaceableGroup(-483455358)
        val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnKeyHash = CompositionHelpers.currentCompositeKeyHash(composerImpl)
        val columnLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = UiNodeCompanion.nodeFactory
        val columnContent = androidx.compose.ui.layout.a_2.n(columnModifier)
        if (composerImpl.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.updateNode(composerImpl, columnPolicy, UiNodeCompanion.setMeasurePolicy)
        ComposeHelpers.updateNode(composerImpl, columnLocals, UiNodeCompanion.setCompositionLocalMap)
        val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            LayoutNodes.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        LayoutNodes.materialize(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // HeaderShimmer is called with changed 0, so its own skip check relies on the composer's
        // skipping state.
        HeaderShimmer(composerImpl, 0)
        // The row gets null in place of a list state and the shared
        // GenreShimmerRowContent.instance. It uses the same 220f as GenreCell, so the placeholder
        // matches the genre row it replaces.
        LazyDsl.lazyRow(
            androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), 220f),
            null, androidx.compose.foundation.layout.a_2.c(8f, 0.0f, 2), false, null, null, null, false,
            GenreShimmerRowContent.instance,
            composerImpl, 113246598, 122
        )
        if (LayoutNodes.endLayoutsTracing(composerImpl, false, true, false, false)) {
            ComposeHelpers.traceEventEnd()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block only forces a rerun; there are no inputs to capture.
        scope.block = { nextComposer, _ -> GenreCellShimmer(nextComposer, changed or 1) }
    }
}

/**
 * Основной экран в LazyList
 */
fun MainList(
    snackbarHostState: SnackbarState,
    listContent: HomeState,
    topPadding: () -> DpValue,
    goToCompilation: (String) -> Unit,
    goToGenre: (String) -> Unit,
    onNavigateToPaywall: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // MainList computes no dirty mask and never skips, so the paging collection and ViewModel
    // lookup below run on every invocation.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-88356521)
    if (ComposeHelpers.isTraceInProgress()) {
        ComposeHelpers.traceEventStart(-88356521, "kz.brivarix.home.screen.MainList (MainHomeScreen.kt:152)")
    }
    val listState = LazyDsl.rememberLazyListState(composerImpl)
    // These four collections are in fixed slot order, so adding or reordering one shifts every
    // later slot in this group.
    val currentTracksItems = PagingCompose.collectAsPagingItems(listContent.tracks, composerImpl)
    val currentNewReleasesItems = PagingCompose.collectAsPagingItems(listContent.newReleases, composerImpl)
    val currentGenreItems = PagingCompose.collectAsPagingItems(listContent.genres, composerImpl)
    val currentEmptyItems = PagingCompose.collectAsPagingItems(listContent.fromEmpty, composerImpl)
    composerImpl.startReplaceableGroup(-1614864554)
    // The lookup throws IllegalStateException when no ViewModelStoreOwner is in the composition,
    // so MainList must sit under a provider of LocalViewModelStoreOwner.
    val owner = LocalViewModelStoreOwnerAccess.current(composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = ComposeUtils.defaultExtras(owner, composerImpl)
    // The Koin scope comes from the KoinCompose.localScope composition local, and together with
    // the owner's store it decides which PlayerViewModel instance is returned.
    val koinScope = composerImpl.consume(KoinCompose.localScope) as KoinScope
    val viewModel = CommonHelpers.resolveViewModel(
        PlayerViewModel::class, owner.viewModelStore, null, extras, koinScope, null
    )
    // Closes the group opened at 680 that wraps the ViewModel lookup, keeping its slot usage
    // separate from the rest of MainList.
    composerImpl.end(false)
    val playerViewModel = viewModel as PlayerViewModel
    // HomeService is fetched from Koin's root scope on each run, not from koinScope, and it is
    // wrapped in ServiceCallback for the list content.
    val homeService = KoinCompose.getKoin(composerImpl).scopeRegistry.rootScope
        .get<Any>(HomeService::class, null, null) as HomeService
    val serviceCallback = ServiceCallback(homeService, 1)
    // Unit is passed as the first argument together with a new MainListEffect(null), and 70 as the
    // flags.
    com.google.android.gms.internal.measurement.g3_2.d(Unit, MainListEffect(null), composerImpl, 70)
    val listModifier = androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f)
    // topPadding is invoked during this composition, and its Dp value becomes the list's top
    // padding.
    val top = topPadding.invoke().value
    val zero = 0f
    // PaddingValuesImpl receives 0f for every argument except the second, which is the top padding
    // value.
    LazyDsl.lazyColumn(
        listModifier, listState, PaddingValuesImpl(zero, top, zero, zero), false, null, null, null, false,
        MainListContent(
            currentNewReleasesItems, snackbarHostState, goToGenre, goToCompilation, currentTracksItems, changed,
            currentGenreItems, currentEmptyItems, serviceCallback, playerViewModel, onNavigateToPaywall
        ),
        composerImpl, 6, 248
    )
    // The four error holders are created in this fixed order, and the snackbar relies on that
    // order to pick which error to show.
    val tracksError = ErrorHandling.rememberLoadError(currentTracksItems, composerImpl, 8)
    val genresError = ErrorHandling.rememberLoadError(currentGenreItems, composerImpl, 8)
    val emptyError = ErrorHandling.rememberLoadError(currentEmptyItems, composerImpl, 8)
    val newReleasesError = ErrorHandling.rememberLoadError(currentNewReleasesItems, composerImpl, 8)
    // Показывается первая из ошибок загрузки секций
    ErrorHandling.errorSnackbar(
        snackbarHostState,
        arrayOf(
            tracksError.value as Throwable?,
            genresError.value as Throwable?,
            emptyError.value as Throwable?,
            newReleasesError.value as Throwable?
        ).filterNotNull().firstOrNull(),
        null,
        { retryAll(currentTracksItems, currentNewReleasesItems, currentGenreItems, currentEmptyItems) },
        composerImpl,
        (changed and 0xe) or 0x40,
        2
    )
    if (ComposeHelpers.isTraceInProgress()) {
        ComposeHelpers.traceEventEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block captures the same listContent and topPadding, so a forced rerun
        // collects the same flows.
        scope.block = { nextComposer, _ ->
            MainList(
                snackbarHostState, listContent, topPadding, goToCompilation, goToGenre, onNavigateToPaywall,
                nextComposer, changed or 1
            )
        }
    }
}

/**
 * Повторяет загрузку всех секций главного экрана
 */
fun retryAll(tracks: PagingItems, newReleases: PagingItems, genres: PagingItems, fromEmpty: PagingItems) {
    // The retries run in a fixed order, and none depends on another having succeeded.
    tracks.retry()
    newReleases.retry()
    genres.retry()
    fromEmpty.retry()
}

/**
 * A full-width container whose content, TracksCellContent, gets every input plus `dirty`. onAction
 * and onNavigate are passed through untouched.
 */
fun TracksCell(
    title: String,
    items: PagingItems,
    goToProfile: (String) -> Unit,
    goToCompilation: (String) -> Unit,
    onAction: () -> Unit,
    onNavigate: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(2083533059)
    // title and items are compared with changed() in slots 1 and 2. The four lambdas in slots 3 to
    // 6 are compared by instance.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(items)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(goToProfile)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(goToCompilation)) 2048 else 1024)
    }
    // From slot 5 on, the masks (0xe000, 0x70000) sit past bit 12 and are written with the
    // constant first; the rule is the same three bits per parameter.
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAction)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNavigate)) 131072 else 65536)
    }
    // 0x5b6db keeps bits 0, 1, 3, 4, 6, 7, 9, 10, 12, 13, 15 and 16. The value 74898 is 2 + 16 +
    // 128 + 1024 + 8192 + 65536, meaning all six inputs are unchanged and the force bit is clear.
    if ((0x5b6db and dirty) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventStart(2083533059, "kz.brivarix.home.screen.TracksCell (MainHomeScreen.kt:557)")
        }
        // The content goes to a_2.a as a composable lambda keyed 1787160557, with `dirty` passed
        // in so the content can skip the parts whose inputs are unchanged.
        androidx.compose.foundation.layout.a_2.a(
            androidx.compose.foundation.layout.d_2.g(ModifierCompanion.INSTANCE, 1.0f), null, false,
            CompositionHelpers.composableLambda(
                composerImpl, 1787160557,
                TracksCellContent(dirty, items, title, onAction, onNavigate, goToProfile, goToCompilation)
            ),
            composerImpl, 3078, 6
        )
        if (ComposeHelpers.isTraceInProgress()) {
            ComposeHelpers.traceEventEnd()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block re-invokes TracksCell with all six captured inputs and the force bit
        // set.
        scope.block = { nextComposer, _ ->
            TracksCell(title, items, goToProfile, goToCompilation, onAction, onNavigate, nextComposer, changed or 1)
        }
    }
}
