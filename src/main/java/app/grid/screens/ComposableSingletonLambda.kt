/*
 * Holds twenty-five shared composable bodies behind one four-argument function type, each instance
 * fixed to an index from 0 to 24 by the companion. invoke casts the untyped arguments according to
 * index and sends grid indexes 0, 3 and 20 to drawGridItem, 8, 10 and 12 to drawCollapsingLayout,
 * 9 and 11 to drawCollapsingPanel and all others to drawLazyItem. Each draw method switches on
 * index again, and its else branch catches the single routed index without a case of its own: 24,
 * 20, 11 or 12. Every branch keeps one order: skip check on the changed bits, guarded trace start,
 * content, guarded trace end. Most content is a call into ContextMenuSheet, imported under several
 * alias names, and index 12 builds a layout node by hand.
 */
package app.grid.screens

import app.compose.lambda.*
import cache.ComposeCache
import app.composables.TrueProvider
import app.ui3.ComposeLayoutHelper
import constants.LayoutConstants
import app.details.insetsFor
import app.details.smallSpacing
import search.engine.ui.ReturnTrueA
import search.engine.ui.ReturnTrueB
import search.engine.ui.ReturnTrueC
import app.flags.contentSpacing
import widgets.ContextMenuSheet as FlowUtils
import graphics.ColorConstants
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as GridItemScope
import helpers.Helpers
import app.home.compose.GenreCellShimmer as genreCellShimmer
import app.home.compose.spacing
import keys.ComposeKeys
import kotlin.jvm.internal.Lambda
import kz.brivarix.music.R
import app.layout.ColumnHelper
import androidx.compose.foundation.layout.BoxScope as ContentScope
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import node.ComposeNodeSetters
import widgets.ContextMenuSheet as ScreenComposables
import app.compose.lambda.ApplierMarker
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerBlock
import app.compose.lambda.ComposerImpl
import androidx.compose.runtime.State
import shapes.RoundedShapes
import widgets.ContextMenuSheet
import widgets.ContextMenuSheet as GenreGridShimmer
import widgets.ContextMenuSheet as ComposeChangedUtils
import app.ui.tokens.TrueSupplier
import track.TrackMenuCellSlots
import track.TrackShimmerProvider
import tracing.applyUpdate
import tracing.isTraceInProgress
import tracing.traceEventEnd
import tracing.traceEventStart
import ui.FalseProvider
import ui.MyMusicCellSlots
import androidx.compose.ui.unit.Dp as Dimension

/**
 * Singleton composable lambdas of several screens in one class; [index] selects the body that runs.
 */
class ComposableSingletonLambda(
    @JvmField val index: Int,
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Draws a lazy-list cell for indexes 1, 2, 4 to 7, 13 to 19 and 21 to 24, with 24 landing in
     * the else branch. Each branch may return before its trace call, so a skipped call leaves no
     * trace section open.
     */
    fun drawLazyItem(it: androidx.compose.foundation.lazy.a_2, indecies: Int, composer: Composer, changed: Int) {
        // invoke has already cast the arguments for this index, so a new case added here only runs
        // if invoke also routes that index to drawLazyItem.
        when (index) {
            // Case 1 is the only branch that reads the item index, so it widens changed into dirty
            // before the skip check instead of testing changed directly.
            1 ->  {
                // The item index only counts as changed when the caller did not already report it.
                val dirty = if (changed and 0x70 == 0) {
                    (if ((composer as ComposerImpl).changedInt(indecies)) 0x20 else 0x10) or changed
                } else changed
                // With changed = 0x80 and an unchanged index, dirty = 0x90 and masks to 0x90, so
                // skipping is tried; a changed index gives dirty = 0xA0, which masks to 0x80 and
                // runs the body; with changed = 0, dirty is 0x10 or 0x20 and never matches.
                if (dirty and 0x2D1 == 0x90) {
                    // Matching bits alone do not skip the body; the composer must also report that
                    // it is skipping, otherwise composition continues below.
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tracing starts only after the skip check, so the early return needs no matching
                // traceEventEnd; start and end are guarded by the same isTraceInProgress test.
                if (isTraceInProgress()) traceEventStart(-509091965, "kz.brivarix.artists.screen.ComposableSingletons${'$'}ArtistDetailsScreenKt.lambda-4.<anonymous> (ArtistDetailsScreen.kt:474)")
                // Index 0 gives insetsFor(true, false) and every later index insetsFor(false,
                // false), so only the first cell is passed true.
                val isFirst = indecies == 0
                val modifier = androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f)
                val defaultInsets = insetsFor(isFirst, false)
                val composerImpl = composer as ComposerImpl
                // The remembered action is read and stored inside its own replaceable group, which
                // end(false) closes before ModalSheet is called; the start and end must stay
                // paired.
                composerImpl.startReplaceableGroup(1157296644)
                val changedState = composerImpl.changed(false)
                val remembered = composerImpl.rememberedValue()
                // A new action comes from Helpers.createRegistered(7, false, composerImpl) when
                // changed(false) reports a change or the slot holds ComposeKeys.EMPTY; otherwise
                // the remembered value is reused as is.
                val action = if (changedState || remembered === ComposeKeys.EMPTY) Helpers.createRegistered(7, false, composerImpl) else remembered
                composerImpl.end(false)
                // The action is cast to () -> Unit at this point, so whatever createRegistered
                // returns or the slot holds must be a no-argument function or the cast throws
                // ClassCastException.
                ContextMenuSheet.ModalSheet(modifier, action as () -> Unit, defaultInsets, null, composerImpl, 6, 8)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 ->  {
                // Branches that do not read the index test changed directly: 0x80 masks to 0x80
                // and may skip, while 0x81 or 0x280 keep extra bits after masking with 0x281 and
                // always run.
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-2125771512, "kz.brivarix.artists.screen.ComposableSingletons${'$'}ArtistDetailsScreenKt.lambda-7.<anonymous> (ArtistDetailsScreen.kt:618)")
                // FlowUtils is an alias of ContextMenuSheet, so this is
                // ContextMenuSheet.LoadingIndicator, with smallSpacing as the value fed into the
                // modifier chain.
                FlowUtils.LoadingIndicator(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(), smallSpacing), null, null, null, composer, 6, 0xE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Cases 4 and 6 emit the same Placeholder call through the ComposeChangedUtils alias
            // of ContextMenuSheet; they differ only in trace key and text, so editing one leaves
            // the other unchanged.
            4 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(771278044, "kz.brivarix.genres.screen.ComposableSingletons${'$'}GenreDetailsScreenKt.lambda-10.<anonymous> (GenreDetailsScreen.kt:695)")
                ComposeChangedUtils.Placeholder(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(), contentSpacing), null, null, null, composer, 6, 0xE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Cases 5 and 7 use a shorter Placeholder signature, taking the modifier and one null
            // with trailing 6 and 0x2, unlike the four-value form used by cases 4 and 6.
            5 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-642768791, "kz.brivarix.genres.screen.ComposableSingletons${'$'}GenreDetailsScreenKt.lambda-3.<anonymous> (GenreDetailsScreen.kt:466)")
                ContextMenuSheet.Placeholder(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(), contentSpacing), null, composer, 6, 0x2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Repeats the case 4 Placeholder call exactly, including contentSpacing and the
            // trailing 6 and 0xE.
            6 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(642858781, "kz.brivarix.genres.screen.ComposableSingletons${'$'}GenreDetailsScreenKt.lambda-5.<anonymous> (GenreDetailsScreen.kt:547)")
                ComposeChangedUtils.Placeholder(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(), contentSpacing), null, null, null, composer, 6, 0xE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Repeats the case 5 call with contentSpacing and trailing 6 and 0x2, under its own
            // trace key.
            7 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(1282290203, "kz.brivarix.genres.screen.ComposableSingletons${'$'}GenreDetailsScreenKt.lambda-8.<anonymous> (GenreDetailsScreen.kt:664)")
                ContextMenuSheet.Placeholder(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(), contentSpacing), null, composer, 6, 0x2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // genreCellShimmer takes only the composer and 0, so this branch passes no modifier of
            // its own.
            13 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(1590695741, "kz.brivarix.home.screen.ComposableSingletons${'$'}MainHomeScreenKt.lambda-3.<anonymous> (MainHomeScreen.kt:324)")
                genreCellShimmer(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Cases 14, 15 and 16 emit identical LoadingIndicator calls using spacing from
            // app.home.compose, each under its own trace key and text.
            14 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-138424553, "kz.brivarix.home.screen.ComposableSingletons${'$'}MainHomeScreenKt.lambda-5.<anonymous> (MainHomeScreen.kt:399)")
                FlowUtils.LoadingIndicator(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(), spacing), null, null, null, composer, 6, 0xE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            15 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(396140346, "kz.brivarix.home.screen.ComposableSingletons${'$'}MainHomeScreenKt.lambda-7.<anonymous> (MainHomeScreen.kt:482)")
                FlowUtils.LoadingIndicator(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(), spacing), null, null, null, composer, 6, 0xE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            16 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(981361185, "kz.brivarix.home.screen.ComposableSingletons${'$'}MainHomeScreenKt.lambda-8.<anonymous> (MainHomeScreen.kt:545)")
                FlowUtils.LoadingIndicator(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(), spacing), null, null, null, composer, 6, 0xE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            17 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-2002668283, "kz.brivarix.liked_music.screen.ComposableSingletons${'$'}LikedMusicScreenKt.lambda-5.<anonymous> (LikedMusicScreen.kt:238)")
                // Cases 17, 19, 22 and 23 call ModalSheet with the same modifier, nulls in the
                // third and fourth positions and trailing 0x36 and 0xC, differing only in the
                // object passed second.
                ContextMenuSheet.ModalSheet(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), TrueSupplier, null, null, composer, 0x36, 0xC)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            18 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(1663141025, "kz.brivarix.my_music.screen.ComposableSingletons${'$'}MyMusicScreenKt.lambda-4.<anonymous> (MyMusicScreen.kt:263)")
                // Case 18 and the else branch for index 24 share this PlaylistCellShimmer call,
                // with FalseProvider and MyMusicCellSlots.cell here and TrackShimmerProvider and
                // TrackMenuCellSlots.cell there.
                ScreenComposables.PlaylistCellShimmer(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), FalseProvider, MyMusicCellSlots.cell, null, null, composer, 0x1B6, 0x18)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            19 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-2088069967, "kz.brivarix.search.screen.ComposableSingletons${'$'}AddToPlaylistSearchScreenKt.lambda-7.<anonymous> (AddToPlaylistSearchScreen.kt:363)")
                // Case 19 passes TrueProvider from app.composables, a different import from the
                // TrueSupplier used by case 17.
                ContextMenuSheet.ModalSheet(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), TrueProvider, null, null, composer, 0x36, 0xC)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            21 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(1973490441, "kz.brivarix.search.screen.engine.ComposableSingletons${'$'}SearchEngineResultsListKt.lambda-4.<anonymous> (SearchEngineResultsList.kt:261)")
                // Case 21 alone passes RoundedShapes.DEFAULT in the fourth position, and its last
                // value is 0x4 where cases 17, 19, 22 and 23 pass 0xC.
                ContextMenuSheet.ModalSheet(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), ReturnTrueA.INSTANCE, null, RoundedShapes.DEFAULT, composer, 0x36, 0x4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            22 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-939251949, "kz.brivarix.search.screen.engine.ComposableSingletons${'$'}SearchEngineResultsListKt.lambda-6.<anonymous> (SearchEngineResultsList.kt:312)")
                // Same call as case 22's neighbours, with ReturnTrueB.INSTANCE as the second
                // argument.
                ContextMenuSheet.ModalSheet(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), ReturnTrueB.INSTANCE, null, null, composer, 0x36, 0xC)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            23 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(1657470062, "kz.brivarix.search.screen.engine.ComposableSingletons${'$'}SearchEngineResultsListKt.lambda-8.<anonymous> (SearchEngineResultsList.kt:357)")
                // Same call again, with ReturnTrueC.INSTANCE as the second argument.
                ContextMenuSheet.ModalSheet(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), ReturnTrueC.INSTANCE, null, null, composer, 0x36, 0xC)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else ->  {
                // Only index 24 reaches this else branch, since invoke sends every other index
                // without a case here to a different method.
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-412914923, "kz.brivarix.track.screen.ComposableSingletons${'$'}TrackContextMenuBottomSheetKt.lambda-3.<anonymous> (TrackContextMenuBottomSheet.kt:359)")
                ScreenComposables.PlaylistCellShimmer(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), TrackShimmerProvider, TrackMenuCellSlots.cell, null, null, composer, 0x1B6, 0x18)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Draws the grid cell for indexes 0, 3 and 20, the last through else; as in drawLazyItem, the
     * skip check runs before any trace call.
     */
    fun drawGridItem(it: GridItemScope, indecies: Int, composer: Composer, changed: Int) {
        when (index) {
            0 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-338977302, "kz.brivarix.albums.screen.ComposableSingletons${'$'}AlbumsGridViewKt.lambda-2.<anonymous> (AlbumsGridView.kt:142)")
                // Case 0 calls ContextMenuSheet.LoadingIndicator through the FlowUtils alias, with
                // gridSpacing fed into the modifier chain.
                FlowUtils.LoadingIndicator(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), gridSpacing), null, null, null, composer, 6, 0xE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            3 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-396812261, "kz.brivarix.artists.screen.ComposableSingletons${'$'}ArtistGridViewKt.lambda-2.<anonymous> (ArtistGridView.kt:143)")
                // Case 3 passes the literal 8 where case 0 passes gridSpacing, so changing
                // gridSpacing does not move this cell.
                ComposeChangedUtils.Placeholder(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), 8), null, null, null, composer, 6, 0xE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else ->  {
                // Index 20 lands here and draws GenreGridShimmerCell, another ContextMenuSheet
                // member reached through an alias, with trailing 6 and 0x6.
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-387021915, "kz.brivarix.search.screen.ComposableSingletons${'$'}MainSearchScreenKt.lambda-5.<anonymous> (MainSearchScreen.kt:310)")
                GenreGridShimmer.GenreGridShimmerCell(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), null, null, composer, 6, 0x6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Receives a content scope and a State for indexes 9 and 11; index 9 draws nothing between its
     * trace markers, while index 11, in else, draws one box.
     */
    fun drawCollapsingPanel(it: ContentScope, isCollapsedPx: State<*>, composer: Composer, changed: Int) {
        when (index) {
            9 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Only a trace section is opened and closed here; no content is emitted for index
                // 9.
                if (isTraceInProgress()) traceEventStart(-1817766987, "kz.brivarix.hitter_uikit.widgets.layouts.ComposableSingletons${'$'}CollapsingTrackPanelListKt.lambda-1.<anonymous> (CollapsingTrackPanelList.kt:547)")
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else ->  {
                // Index 11 reaches this else branch and follows the same skip-then-trace order as
                // case 9.
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-303466498, "kz.brivarix.hitter_uikit.widgets.layouts.ComposableSingletons${'$'}CollapsingTrackPanelListKt.lambda-3.<anonymous> (CollapsingTrackPanelList.kt:603)")
                // The box modifier is built inside out: the innermost call takes EmptyModifier and
                // 1.0f, the next adds 0x64 (100), and the outer call adds 2,
                // ColorConstants.defaultColor and ComposeCache.defaultShape.
                val modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), 0x64), 2, ColorConstants.defaultColor, ComposeCache.defaultShape)
                // ColumnHelper.box receives the finished modifier and 0, and this branch passes it
                // no content lambda.
                ColumnHelper.box(modifier, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Handles indexes 8, 10 and 12, with the Float already unwrapped from a Dimension by invoke.
     * Indexes 8 and 10 only open and close a trace section; index 12 builds a layout node by hand
     * that holds one image.
     */
    fun drawCollapsingLayout(it: ContentScope, isCollapsedPx: Float, composer: Composer, changed: Int) {
        when (index) {
            8 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-1795559239, "kz.brivarix.hitter_uikit.widgets.layouts.ComposableSingletons${'$'}AlbumCoverCollapsingLayoutKt.lambda-4.<anonymous> (AlbumCoverCollapsingLayout.kt:233)")
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Like index 8, index 10 emits nothing between its trace markers.
            10 ->  {
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-748397799, "kz.brivarix.hitter_uikit.widgets.layouts.ComposableSingletons${'$'}CollapsingTrackPanelListKt.lambda-2.<anonymous> (CollapsingTrackPanelList.kt:548)")
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else ->  {
                // Index 12 reaches this branch; it keeps the skip-then-trace order but closes its
                // trace through the result of endLayoutGroups instead of a plain isTraceInProgress
                // test.
                if (changed and 0x281 == 0x80) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) traceEventStart(-1885966176, "kz.brivarix.hitter_uikit.widgets.layouts.ComposableSingletons${'$'}CollapsingTrackPanelListKt.lambda-4.<anonymous> (CollapsingTrackPanelList.kt:611)")
                // The node modifier starts from EmptyModifier with 1.0f and then receives 0x40
                // (64), 0.0f and 2; it is materialized further down, before the node exists, and
                // applied after the setters run.
                val layoutModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.g(EmptyModifier, 1.0f), 0x40, 0.0f, 2)
                val alignment = LayoutConstants.boxAlignment
                val composerImpl = composer as ComposerImpl
                // Three replaceable groups open in nested order, keyed 733328855, -1323940314 and
                // 2058660585, with a reusable node started between the second and third; none is
                // closed in this branch before endLayoutGroups.
                composerImpl.startReplaceableGroup(733328855)
                // The measure policy comes from ColumnHelper.rememberMeasurePolicy with
                // LayoutConstants.boxAlignment and false, and is written onto the node by the
                // first applyUpdate below.
                val measurePolicy = ColumnHelper.rememberMeasurePolicy(alignment, false, composerImpl, 0x6)
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and current composition local map are read before the node is
                // started, because both are written onto it by the setters below.
                val keyHash = ComposeCache.currentKeyHash(composerImpl)
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeFactory = ComposeNodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.n(layoutModifier)
                // The layout node can only be emitted through the expected applier.
                if (composerImpl.applier !is ApplierMarker) {
                    ComposeCache.invalidApplier()
                }
                composerImpl.startReusableNode()
                // A node is created from ComposeNodeSetters.nodeFactory only while the composer is
                // inserting; on recomposition the existing node is taken with useNode instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // Each applyUpdate pairs a value with its setter, the measure policy first and
                // then the composition locals; the key hash is handled separately below.
                applyUpdate(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                applyUpdate(composerImpl, localMap, ComposeNodeSetters.setCompositionLocals)
                val setKeyHash = ComposeNodeSetters.setKeyHash
                // The key hash is applied on insert or when the remembered value differs from it;
                // an unchanged hash on recomposition skips applyKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeLayoutHelper.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The materialized modifier block runs with a ComposerBlock wrapping the same
                // composer and 0, after every setter above has been applied.
                materialized.invoke(ComposerBlock(composerImpl), composerImpl, 0)
                // The third group wraps the node content, which here is a single image call.
                composerImpl.startReplaceableGroup(2058660585)
                val modifier = androidx.compose.foundation.layout.a_2.h(EmptyModifier)
                // R.drawable.icon_collection_24px is the only drawable this class refers to, and
                // LayoutConstants.imageScale is the only scale value passed.
                androidx.compose.foundation.a_2.b(com.google.android.gms.internal.measurement.l3_2.W(R.drawable.icon_collection_24px, composerImpl, 6), null, modifier, null, LayoutConstants.imageScale, 0.0f, null, composerImpl, 0x61B8, 0x68)
                // endLayoutGroups is called with false, true, false and false while three groups
                // and the node are still open; only its boolean result decides whether
                // traceEventEnd runs.
                if (ComposeLayoutHelper.endLayoutGroups(composerImpl, false, true, false, false)) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Recovers typed arguments from four untyped slots: p2 becomes an Int cell index, a Float from
     * a Dimension or a State, depending on index; p3 must be a Composer and p4 a Number, or the
     * cast throws ClassCastException. Index 12, for example, expects (ContentScope, Dp, Composer,
     * Int), and a Dp of 48 arrives in drawCollapsingLayout as 48.0f.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (index) {
            // A new grid index must be added both here and in drawGridItem, or it is sent to
            // drawLazyItem, which casts p1 to a different scope type.
            0, 3, 20 -> drawGridItem(p1 as GridItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            // Only the Float value of the Dimension is passed on, so drawCollapsingLayout never
            // receives the Dp wrapper.
            8, 10, 12 -> drawCollapsingLayout(p1 as ContentScope, (p2 as Dimension).value, p3 as Composer, (p4 as Number).toInt())
            // The State is cast no further than State<*>, so its value type is left open.
            9, 11 -> drawCollapsingPanel(p1 as ContentScope, p2 as State<*>, p3 as Composer, (p4 as Number).toInt())
            else -> drawLazyItem(p1 as androidx.compose.foundation.lazy.a_2, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
    }

    /**
     * Holds one shared instance per index from 0 to 24, so callers reuse the same object instead
     * of creating a new lambda, and each instance keeps its index for its whole life.
     */
    companion object {
        @JvmField val lambda0 = ComposableSingletonLambda(0)
        @JvmField val lambda1 = ComposableSingletonLambda(1)
        @JvmField val lambda2 = ComposableSingletonLambda(2)
        @JvmField val lambda3 = ComposableSingletonLambda(3)
        @JvmField val lambda4 = ComposableSingletonLambda(4)
        @JvmField val lambda5 = ComposableSingletonLambda(5)
        @JvmField val lambda6 = ComposableSingletonLambda(6)
        @JvmField val lambda7 = ComposableSingletonLambda(7)
        @JvmField val lambda8 = ComposableSingletonLambda(8)
        @JvmField val lambda9 = ComposableSingletonLambda(9)
        @JvmField val lambda10 = ComposableSingletonLambda(10)
        @JvmField val lambda11 = ComposableSingletonLambda(11)
        @JvmField val lambda12 = ComposableSingletonLambda(12)
        @JvmField val lambda13 = ComposableSingletonLambda(13)
        @JvmField val lambda14 = ComposableSingletonLambda(14)
        @JvmField val lambda15 = ComposableSingletonLambda(15)
        @JvmField val lambda16 = ComposableSingletonLambda(16)
        @JvmField val lambda17 = ComposableSingletonLambda(17)
        @JvmField val lambda18 = ComposableSingletonLambda(18)
        @JvmField val lambda19 = ComposableSingletonLambda(19)
        @JvmField val lambda20 = ComposableSingletonLambda(20)
        @JvmField val lambda21 = ComposableSingletonLambda(21)
        @JvmField val lambda22 = ComposableSingletonLambda(22)
        @JvmField val lambda23 = ComposableSingletonLambda(23)
        @JvmField val lambda24 = ComposableSingletonLambda(24)
    }
}
