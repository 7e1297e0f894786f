/*
 * Renders small fixed pieces of Compose UI (empty-state placeholders, app bar buttons, titles,
 * icons, a spacer and a logo box), with the integer id choosing which piece a given instance
 * draws. invoke casts its three untyped arguments to a receiver, the Composer and the changed bit
 * set. It handles ids 2, 13 and 23 inline and forwards every other id to one of five helpers
 * grouped by receiver type, each of which switches on id again. Most branches follow one order:
 * optionally skip to the group end, start a trace event only while a trace is in progress, emit
 * content, then end the trace. id is the only state, so one shared instance per id is enough.
 */
package app.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.player.compose.ScreenComposables
import app.graphics.ColorValue
import app.layout.Alignments
import androidx.compose.foundation.layout.RowScope as CardScope
import androidx.compose.foundation.layout.RowScope as CollapsingLayoutScope
import app.layout.ColumnHelper
import app.material.ImageComposable
import app.material.ProgressIndicatorComposable
import app.material.TextComposable
import app.model.Album
import app.model.Artist
import androidx.navigation.NavBackStackEntry as NavEntry
import app.node.UiNodeSetters
import app.placeholder.EmptyPlaceholder
import app.remote2.StringResources
import app.runtime.CompositionHelpers
import app.runtime.GroupHelpers
import app.runtime.RuntimeHelpers
import state.TrackStatus as AddButtonState
import app.text.TextAlignment
import app.theme.ButtonColors
import app.theme.GradientColors
import app.theme.TitleTextStyles
import app.ui.MenuItems
import com.google.android.gms.internal.measurement.l3_2
import kotlin.jvm.internal.Lambda
import kz.brivarix.music.R

/**
 * Composable content lambdas of the search, track, onboarding and profile screens,
 * selected by [id].
 */
@OptIn(InternalComposeApi::class)
class ComposableLambda(@JvmField val id: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds one shared instance for each id from 0 to 28. The field name is the only link between
     * an id and the piece it draws, so renumbering an id means updating this table and every when
     * branch in invoke and the helpers together.
     */
    companion object {
        /**
         * Ids 0 and 5 both reach SingletonParts.F through artistContent, and ids 1 and 6 through
         * albumContent, all with identical arguments; only the trace event they report differs.
         */
        @JvmField val addToPlaylistArtistPlaceholder = ComposableLambda(0)
        @JvmField val addToPlaylistAlbumPlaceholder = ComposableLambda(1)
        /**
         * Id 2 is handled inline in invoke and takes an AddButtonState, not a layout scope, as its
         * first argument.
         */
        @JvmField val addButtonStateIcon = ComposableLambda(2)
        @JvmField val addToPlaylistCloseAction = ComposableLambda(3)
        @JvmField val addToPlaylistEmptyTracks = ComposableLambda(4)
        @JvmField val mainSearchArtistPlaceholder = ComposableLambda(5)
        @JvmField val mainSearchAlbumPlaceholder = ComposableLambda(6)
        @JvmField val mainSearchTitle = ComposableLambda(7)
        @JvmField val mainSearchEmptyGenres = ComposableLambda(8)
        /**
         * Ids 9 and 10 share one call shape in boxContent, a title plus a subtitle string, and
         * differ only in which string resources they pass.
         */
        @JvmField val searchEmptyQuery = ComposableLambda(9)
        @JvmField val searchEmptyResults = ComposableLambda(10)
        /**
         * Id 11 starts and ends a trace event but emits no UI.
         */
        @JvmField val trackMenuShimmerContent = ComposableLambda(11)
        @JvmField val onboardGenresSpacer = ComposableLambda(12)
        /**
         * Id 13 casts a NavEntry first argument without reading it, and has no skip check.
         */
        @JvmField val profileNavigation = ComposableLambda(13)
        /**
         * Ids 14 to 18 each make the same SingletonParts.Y(composer, 0) call and differ only in
         * their trace events.
         */
        @JvmField val helpFirstItemIcon = ComposableLambda(14)
        @JvmField val helpSecondItemIcon = ComposableLambda(15)
        @JvmField val helpThirdItemIcon = ComposableLambda(16)
        @JvmField val helpFourthItemIcon = ComposableLambda(17)
        @JvmField val helpFifthItemIcon = ComposableLambda(18)
        /**
         * Ids 19 and 22 draw the app bar back button and ids 3 and 21 the close button, all
         * through actionsContent.
         */
        @JvmField val helpBackAction = ComposableLambda(19)
        @JvmField val helpAppBarLogo = ComposableLambda(20)
        @JvmField val paywallCloseAction = ComposableLambda(21)
        @JvmField val profileBackAction = ComposableLambda(22)
        /**
         * Id 23 takes a Boolean and is handled inline: true shows a progress indicator, false an
         * image.
         */
        @JvmField val profileLoadingIcon = ComposableLambda(23)
        /**
         * Ids 24 to 27 each call MenuItems.trailingIcon; 27 reaches it through the else branch of
         * boxContent.
         */
        @JvmField val profileFirstItemIcon = ComposableLambda(24)
        @JvmField val profileSecondItemIcon = ComposableLambda(25)
        @JvmField val profileThirdItemIcon = ComposableLambda(26)
        @JvmField val profileFourthItemIcon = ComposableLambda(27)
        /**
         * Id 28 has no branch of its own. It falls through the else branches of invoke and
         * columnContent, so any id above 28 would render the same disable-premium title, given a
         * RowScope first argument.
         */
        @JvmField val disablePremiumTitle = ComposableLambda(28)
    }

    /**
     * Returns Unit on every path. A first argument of the wrong type throws ClassCastException at
     * its cast, and o3 must be a Number holding the changed bits. Example:
     * ComposableLambda(9).invoke(scope, composer, 16) casts scope to BoxScope and reaches case 9
     * of boxContent.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (id) {
            0 -> artistContent(o1 as Artist, o2 as Composer, (o3 as Number).toInt())
            1 -> albumContent(o1 as Album, o2 as Composer, (o3 as Number).toInt())
            2 -> {
                val state = o1 as AddButtonState
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // When none of the bits under 0xe are set, the composer is asked whether state
                // differs from the last composition, and 4 (differs) or 2 (same) is ORed in;
                // otherwise the caller's bits are kept as they are. Example: changed = 16 with an
                // unchanged state gives dirty = 16 or 2 = 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
                // Skip when nothing changed and the composer allows skipping
                if ((dirty and 0x5b) == 18) {
                    // Tracing the mask: dirty 18 and 0x5b is 18, so an unchanged state with bit 16
                    // set may skip. changed = 0 gives dirty 2 and never skips. A differing state
                    // adds 4, which 0x5b masks out, leaving 16 and no skip. The skip returns
                    // before traceEventStart, so no trace event is left open.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // A trace event is reported only while a trace is in progress; the matching
                // traceEventEnd after the when is guarded the same way.
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        238893947,
                        "kz.brivarix.search.screen.ComposableSingletons\$AddToPlaylistSearchScreenKt.lambda-4.<anonymous> (AddToPlaylistSearchScreen.kt:211)"
                    )
                }
                // Picks content by the enum's ordinal, not its name, so reordering the
                // AddButtonState constants changes which branch each status reaches. Each branch
                // opens a replaceable group with its own key, so a status change replaces the old
                // branch's slots instead of letting the new content reuse them.
                when (state.ordinal) {
                    // Ordinal 0 shows a progress indicator tinted with gradientEnd.
                    0 -> {
                        composer.startReplaceableGroup(-1603049288)
                        val indicatorModifier = androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.a_2.q(Modifier, Dimens.progressIndicatorPadding)
                        )
                        ProgressIndicatorComposable.progressIndicator(
                            0.0f, 0, 6, 28, GradientColors.gradientEnd, 0L, composer, indicatorModifier
                        )
                        composer.endReplaceableGroup()
                    }
                    // Ordinals 1 and 2 make the same SingletonParts.D call and differ only in the
                    // drawable (chevron-down-accept or plus) and the colour (gradientEnd or
                    // cardColor).
                    1 -> {
                        composer.startReplaceableGroup(-1603049039)
                        SingletonParts.D(
                            null, l3_2.W(R.drawable.icon_chevron_down_accept_24px, composer, 0),
                            GradientColors.gradientEnd, 0.0f, 0.0f, composer, 64, 25
                        )
                        composer.endReplaceableGroup()
                    }
                    2 -> {
                        composer.startReplaceableGroup(-1603048839)
                        SingletonParts.D(
                            null, l3_2.W(R.drawable.icon_plus_24px, composer, 0),
                            ButtonColors.cardColor, 0.0f, 0.0f, composer, 64, 25
                        )
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // Any other ordinal emits an empty group under its own key, so every
                        // branch keeps exactly one group even when nothing is drawn.
                        composer.startReplaceableGroup(-1603048678)
                        composer.endReplaceableGroup()
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            // CollapsingLayoutScope and CardScope are both aliases of RowScope, so ids 3, 7, 12,
            // 19 to 22 and 28 all need a RowScope first argument.
            3 -> actionsContent(o1 as CollapsingLayoutScope, o2 as Composer, (o3 as Number).toInt())
            4 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            5 -> artistContent(o1 as Artist, o2 as Composer, (o3 as Number).toInt())
            6 -> albumContent(o1 as Album, o2 as Composer, (o3 as Number).toInt())
            7 -> columnContent(o1 as CardScope, o2 as Composer, (o3 as Number).toInt())
            8 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            9 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            10 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            11 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            12 -> columnContent(o1 as CardScope, o2 as Composer, (o3 as Number).toInt())
            // Id 13 has no skip check, so its body runs on every recomposition that reaches it.
            // The NavEntry cast only checks the argument's type, and the changed value is
            // converted but never used.
            13 -> {
                o1 as NavEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        1675619011,
                        "kz.hitter.profile.ComposableSingletons\$BaseProfileFeatureNavigationKt.lambda-1.<anonymous> (BaseProfileFeatureNavigation.kt:98)"
                    )
                }
                // Reads the current Android Context from LocalContext through the composer. That
                // read also makes this content depend on the composition local's value.
                val context = composer.consume(LocalContext)
                SingletonParts.l(
                    androidx.navigation.compose.k_2(context, 7),
                    androidx.navigation.compose.k_2(context, 8), composer, 0
                )
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            14 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            15 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            16 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            17 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            18 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            19 -> actionsContent(o1 as CollapsingLayoutScope, o2 as Composer, (o3 as Number).toInt())
            20 -> columnContent(o1 as CardScope, o2 as Composer, (o3 as Number).toInt())
            21 -> actionsContent(o1 as CollapsingLayoutScope, o2 as Composer, (o3 as Number).toInt())
            22 -> actionsContent(o1 as CollapsingLayoutScope, o2 as Composer, (o3 as Number).toInt())
            // Id 23 repeats id 2's skip logic for a Boolean. Example: changed = 16 with an
            // unchanged loading flag gives dirty 18, so the body may skip.
            23 -> {
                val loading = o1 as Boolean
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(loading)) 4 else 2) else changed
                // Skip when nothing changed and the composer allows skipping
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        1136788844,
                        "kz.hitter.profile.screen.ComposableSingletons\$UserProfileScreenKt.lambda-2.<anonymous> (UserProfileScreen.kt:357)"
                    )
                }
                // Each branch opens a group under its own key, so flipping loading replaces the
                // indicator with the image instead of reusing its slots. Both branches build their
                // modifier the same way from Modifier and 1.0f.
                if (loading) {
                    composer.startReplaceableGroup(-1057187834)
                    val indicatorModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                    ProgressIndicatorComposable.progressIndicator(
                        0.0f, 0, 6, 28, GradientColors.gradientStart, 0L, composer, indicatorModifier
                    )
                    composer.endReplaceableGroup()
                } else {
                    // The false branch draws the 24px gradient drawable and passes
                    // ColorValue.unspecified as the image's colour argument.
                    composer.startReplaceableGroup(-1057187662)
                    val iconModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                    ImageComposable.image(
                        l3_2.W(R.drawable.icon_hitter_gradient_24px, composer, 0), null, iconModifier,
                        ColorValue.unspecified, composer, 3512, 0
                    )
                    composer.endReplaceableGroup()
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            24 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            25 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            26 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            27 -> boxContent(o1 as BoxScope, o2 as Composer, (o3 as Number).toInt())
            else -> columnContent(o1 as CardScope, o2 as Composer, (o3 as Number).toInt())
        }
        // Every id, including those routed through the else fallback, ends here with Unit, because
        // the Function3 contract needs a return value while the UI itself goes out through the
        // composer.
        return Unit
    }

    /**
     * Both branches make the same SingletonParts.F call and ignore album and changed, so the album
     * never affects what is emitted; only the reported trace event differs. There is no skip
     * check, so the call runs on every recomposition that reaches it. Id 1 takes the first branch,
     * and every other id (in practice 6) takes the second.
     */
    fun albumContent(album: Album, composer: Composer, changed: Int) {
        when (id) {
            1 -> {
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        1876554618,
                        "kz.brivarix.search.screen.ComposableSingletons\$AddToPlaylistSearchScreenKt.lambda-2.<anonymous> (AddToPlaylistSearchScreen.kt:116)"
                    )
                }
                SingletonParts.F(null, null, 0L, 0.0f, 0.0f, composer, 0, 31)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            else -> {
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -786902123,
                        "kz.brivarix.search.screen.ComposableSingletons\$MainSearchScreenKt.lambda-2.<anonymous> (MainSearchScreen.kt:116)"
                    )
                }
                SingletonParts.F(null, null, 0L, 0.0f, 0.0f, composer, 0, 31)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
        }
    }

    /**
     * Works like albumContent: id 0 takes the first branch and any other id (in practice 5) the
     * second. Both make the same SingletonParts.F call, with no skip check and without reading
     * artist or changed.
     */
    fun artistContent(artist: Artist, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -883207991,
                        "kz.brivarix.search.screen.ComposableSingletons\$AddToPlaylistSearchScreenKt.lambda-1.<anonymous> (AddToPlaylistSearchScreen.kt:113)"
                    )
                }
                SingletonParts.F(null, null, 0L, 0.0f, 0.0f, composer, 0, 31)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            else -> {
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        1371019556,
                        "kz.brivarix.search.screen.ComposableSingletons\$MainSearchScreenKt.lambda-1.<anonymous> (MainSearchScreen.kt:113)"
                    )
                }
                SingletonParts.F(null, null, 0L, 0.0f, 0.0f, composer, 0, 31)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
        }
    }

    /**
     * Draws the content for ids whose first argument is a BoxScope: placeholders (4, 8, 9, 10),
     * nothing (11), SingletonParts.Y (14 to 18) and MenuItems.trailingIcon (24 to 27). Only case 4
     * reads the box scope, so it alone asks the composer whether box changed; the other cases
     * decide skipping from the caller's bits alone.
     */
    fun boxContent(box: BoxScope, composer: Composer, changed: Int) {
        when (id) {
            4 -> {
                // The order of the OR operands differs from invoke, but the result is the same.
                // box has to be checked here because the modifier below is built from the scope.
                val dirty = if ((changed and 0xe) == 0) (if (composer.changed(box)) 4 else 2) or changed else changed
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -446125255,
                        "kz.brivarix.search.screen.ComposableSingletons\$AddToPlaylistSearchScreenKt.lambda-6.<anonymous> (AddToPlaylistSearchScreen.kt:374)"
                    )
                }
                // align is a BoxScope extension, so the modifier has to be built inside with(box);
                // the result centres the placeholder within the parent box.
                val placeholderModifier = with(box) {
                    androidx.compose.foundation.layout.a_2.q(Modifier, 16.0f).align(Alignments.Center)
                }
                // Shows only the track_empty_title string as the title; no subtitle is passed.
                EmptyPlaceholder.emptyPlaceholder(
                    placeholderModifier,
                    StringResources.stringResource(R.string.track_empty_title, composer), null, null, 0L, 0L, 0L,
                    null, null, null, composer, 0, 1020
                )
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            8 -> {
                // With no composer.changed call, only the caller's bits decide skipping. 0x51
                // keeps bits 0, 4 and 6, so changed = 16 may skip while 17 or 80 never do. A
                // changed value of zero always runs the body.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -696456465,
                        "kz.brivarix.search.screen.ComposableSingletons\$MainSearchScreenKt.lambda-4.<anonymous> (MainSearchScreen.kt:320)"
                    )
                }
                // Passes a null modifier, so unlike id 4 this placeholder gets no explicit
                // alignment. It shows only the genres-empty title.
                EmptyPlaceholder.emptyPlaceholder(
                    null, StringResources.stringResource(R.string.genres_empty_title, composer), null, null, 0L, 0L,
                    0L, null, null, null, composer, 0, 1021
                )
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        1566623359,
                        "kz.brivarix.search.screen.engine.ComposableSingletons\$SearchEngineResultsListKt.lambda-1.<anonymous> (SearchEngineResultsList.kt:151)"
                    )
                }
                // Ids 9 and 10 pass both a title and a subtitle, plus a modifier built with
                // 276.0f, and use 6 as the changed value where ids 4 and 8 use 0.
                EmptyPlaceholder.emptyPlaceholder(
                    androidx.compose.foundation.layout.d_2.q(Modifier, 0.0f, 276.0f, 1),
                    StringResources.stringResource(R.string.search_empty_query_title, composer),
                    StringResources.stringResource(R.string.search_empty_query_subtitle, composer),
                    null, 0L, 0L, 0L, null, null, null, composer, 6, 1016
                )
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        689386552,
                        "kz.brivarix.search.screen.engine.ComposableSingletons\$SearchEngineResultsListKt.lambda-2.<anonymous> (SearchEngineResultsList.kt:164)"
                    )
                }
                EmptyPlaceholder.emptyPlaceholder(
                    androidx.compose.foundation.layout.d_2.q(Modifier, 0.0f, 276.0f, 1),
                    StringResources.stringResource(R.string.search_empty_results_title, composer),
                    StringResources.stringResource(R.string.search_empty_results_subtitle, composer),
                    null, 0L, 0L, 0L, null, null, null, composer, 6, 1016
                )
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            // Id 11 has nothing between its trace start and end, so it emits no UI. The skip check
            // still lets the composer skip the empty group.
            11 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        609180368,
                        "kz.brivarix.track.screen.ComposableSingletons\$TrackContextMenuBottomSheetKt.lambda-2.<anonymous> (TrackContextMenuBottomSheet.kt:362)"
                    )
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            // Ids 14 to 18 make the identical call, so the five help items get the same content
            // from this helper; only their trace labels tell them apart.
            14 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -768187062,
                        "kz.hitter.profile.screen.ComposableSingletons\$HelpScreenKt.lambda-1.<anonymous> (HelpScreen.kt:98)"
                    )
                }
                // The only argument besides the composer is 0, so nothing from the box scope or
                // from changed reaches SingletonParts.Y.
                SingletonParts.Y(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -1402684863,
                        "kz.hitter.profile.screen.ComposableSingletons\$HelpScreenKt.lambda-2.<anonymous> (HelpScreen.kt:107)"
                    )
                }
                SingletonParts.Y(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            16 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -1226356606,
                        "kz.hitter.profile.screen.ComposableSingletons\$HelpScreenKt.lambda-3.<anonymous> (HelpScreen.kt:116)"
                    )
                }
                SingletonParts.Y(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            17 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -1050028349,
                        "kz.hitter.profile.screen.ComposableSingletons\$HelpScreenKt.lambda-4.<anonymous> (HelpScreen.kt:125)"
                    )
                }
                SingletonParts.Y(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            18 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -1489284543,
                        "kz.hitter.profile.screen.ComposableSingletons\$HelpScreenKt.lambda-5.<anonymous> (HelpScreen.kt:150)"
                    )
                }
                SingletonParts.Y(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            // Ids 24 to 26, and 27 through the else branch, all make the same
            // MenuItems.trailingIcon call.
            24 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        2033302242,
                        "kz.hitter.profile.screen.ComposableSingletons\$UserProfileScreenKt.lambda-3.<anonymous> (UserProfileScreen.kt:739)"
                    )
                }
                MenuItems.trailingIcon(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            25 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        68154538,
                        "kz.hitter.profile.screen.ComposableSingletons\$UserProfileScreenKt.lambda-4.<anonymous> (UserProfileScreen.kt:762)"
                    )
                }
                MenuItems.trailingIcon(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            26 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -683394615,
                        "kz.hitter.profile.screen.ComposableSingletons\$UserProfileScreenKt.lambda-5.<anonymous> (UserProfileScreen.kt:771)"
                    )
                }
                MenuItems.trailingIcon(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            else -> {
                // Id 27 lands here. So would any other id routed into boxContent without a case of
                // its own, and it would get the trailing icon.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -1434943768,
                        "kz.hitter.profile.screen.ComposableSingletons\$UserProfileScreenKt.lambda-6.<anonymous> (UserProfileScreen.kt:780)"
                    )
                }
                MenuItems.trailingIcon(composer, 0)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
        }
    }

    /**
     * Draws RowScope-receiver content: id 7 the search app bar title, id 12 a spacer, id 20 a
     * hand-built logo box, and through else id 28 or any unlisted id the disable-premium title. No
     * branch reads the column receiver.
     */
    fun columnContent(column: CardScope, composer: Composer, changed: Int) {
        when (id) {
            // Passes only the title_search string; every other argument is null, zero or false.
            7 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -962041706,
                        "kz.brivarix.search.screen.ComposableSingletons\$MainSearchScreenKt.lambda-3.<anonymous> (MainSearchScreen.kt:211)"
                    )
                }
                ScreenComposables.appBarTitles(
                    null, StringResources.stringResource(R.string.title_search, composer), null, 0L, 0L, false, null,
                    composer, 0, 125
                )
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        670008061,
                        "kz.hitter.onboarding.screen.ComposableSingletons\$OnboardGenresScreenKt.lambda-1.<anonymous> (OnboardGenresScreen.kt:85)"
                    )
                }
                // The spacer's modifier comes from a_2.s applied to Modifier with 56.0f, and 6 is
                // passed as its changed value.
                ColumnHelper.spacer(androidx.compose.foundation.layout.a_2.s(Modifier, 0.0f, 56.0f, 1), composer, 6)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            20 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        856970641,
                        "kz.hitter.profile.screen.ComposableSingletons\$HelpScreenKt.lambda-7.<anonymous> (HelpScreen.kt:178)"
                    )
                }
                // Box layout holding the horizontal logo, written out group by group
                val boxModifier = androidx.compose.foundation.layout.d_2.g(Modifier, 1.0f)
                // Opens the outer group around the box. The groups and node opened from here on
                // are closed inside endBoxGroups below, so adding or removing a start call means
                // changing that call as well.
                composer.startReplaceableGroup(733328855)
                // Computes the measure policy from Alignments.TopStart and false before the node
                // is started.
                val measurePolicy = ColumnHelper.boxMeasurePolicy(Alignments.TopStart, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                // The composite key hash and the current composition-local map are read before
                // startReusableNode and written onto the node once it exists.
                val compositeKeyHash = CompositionHelpers.currentCompositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNodeSetters.nodeFactory
                val skippableContent = androidx.compose.ui.layout.a_2.n(boxModifier)
                if (composer.applier !is Applier<*>) {
                    CompositionHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition (inserting) a new node is created from the factory. On
                // recomposition useNode reuses the existing node, so the setters below update it
                // in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // These writes go to the node made current by createNode or useNode, so they have
                // to come after that step.
                RuntimeHelpers.updaterSet(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                RuntimeHelpers.updaterSet(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs.
                // Example: a recomposition with an unchanged hash makes no write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    GroupHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // Applies skippableContent, built from boxModifier, through a SkippableUpdater
                // over this composer before the child is emitted.
                GroupHelpers.invokeSkippableContent(
                    0, skippableContent, SkippableUpdater<Any>(composer), composer, 2058660585
                )
                // The image is emitted after the node is started and before endBoxGroups, which
                // makes it the box's only child.
                val logoModifier = androidx.compose.foundation.layout.d_2.i(Modifier, 56.0f)
                ImageComposable.image(
                    l3_2.W(R.drawable.logo_hitter_horizontal, composer, 0), null, logoModifier,
                    ColorValue.unspecified, composer, 3512, 0
                )
                // endBoxGroups replaces the explicit end calls. Its Boolean result, not
                // isTraceInProgress, decides whether the trace event is ended here.
                if (GroupHelpers.endBoxGroups(composer, false, true, false, false)) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -1900856989,
                        "kz.hitter.profile.screen.ComposableSingletons\$UserProfileScreenKt.lambda-7.<anonymous> (UserProfileScreen.kt:1109)"
                    )
                }
                // Reached by id 28 and by any id without its own branch in invoke and
                // columnContent. Example: ComposableLambda(40) given a RowScope shows this title.
                val titleModifier = androidx.compose.foundation.layout.d_2.g(Modifier, 1.0f)
                val title = StringResources.stringResource(R.string.title_disable_premium, composer)
                val style = TitleTextStyles.captionSmallStyle
                // Only the title, its modifier, the backgroundColor colour, TextAlignment(3) and
                // captionSmallStyle are set; the remaining arguments are nulls, zeros and false.
                TextComposable.text(
                    title, titleModifier, ButtonColors.backgroundColor, 0L, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016
                )
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
        }
    }

    /**
     * Draws app bar actions: the close button for ids 3 and 21, the back button for 19 and for 22
     * via else. The collapsing layout receiver is never read, and none of the calls passes
     * anything derived from the arguments.
     */
    fun actionsContent(collapsingLayout: CollapsingLayoutScope, composer: Composer, changed: Int) {
        when (id) {
            3 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        1902114437,
                        "kz.brivarix.search.screen.ComposableSingletons\$AddToPlaylistSearchScreenKt.lambda-5.<anonymous> (AddToPlaylistSearchScreen.kt:272)"
                    )
                }
                // Ids 3 and 21 make the identical close-button call; only their trace events
                // differ.
                ScreenComposables.appBarCloseButton(null, null, 0L, 0L, false, false, null, composer, 0, 127)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            19 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        -1560738009,
                        "kz.hitter.profile.screen.ComposableSingletons\$HelpScreenKt.lambda-6.<anonymous> (HelpScreen.kt:175)"
                    )
                }
                // Ids 19 and 22 make the identical back-button call.
                ScreenComposables.appBarBackButton(null, 0L, false, false, null, composer, 0, 31)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            21 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        624093482,
                        "kz.hitter.profile.screen.ComposableSingletons\$UserPaywallScreenKt.lambda-1.<anonymous> (UserPaywallScreen.kt:204)"
                    )
                }
                ScreenComposables.appBarCloseButton(null, null, 0L, 0L, false, false, null, composer, 0, 127)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
            else -> {
                // Id 22 lands here, as would any other id routed into actionsContent without its
                // own case.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventStart(
                        647123052,
                        "kz.hitter.profile.screen.ComposableSingletons\$UserProfileScreenKt.lambda-1.<anonymous> (UserProfileScreen.kt:206)"
                    )
                }
                ScreenComposables.appBarBackButton(null, 0L, false, false, null, composer, 0, 31)
                if (RuntimeHelpers.isTraceInProgress()) {
                    RuntimeHelpers.traceEventEnd()
                }
            }
        }
    }
}
