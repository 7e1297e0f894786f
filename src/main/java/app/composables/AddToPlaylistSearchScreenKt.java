/*
 * Composables for the add-to-playlist search: a screen entry point, a side button whose add/remove
 * icon follows a track's entry in LikedTracksState, a padded column, and a track list shown
 * through ContextMenuSheet.show. The column shows a full-width ScreenContainer driven by the view
 * model's state, plus search actions for queryHandler that animate in only while that state is a
 * LoadingState. Each function opens a restart group keyed by a fixed number, then registers a
 * restart lambda that holds its own arguments so the runtime can rerun just that function.
 * AddToPlaylistSearchScreen and TrackList can skip their bodies; SearchPanel and
 * AddOrRemoveSideButton run theirs on every call.
 */
package app.composables;

import app.textfield.ComposeChangedUtils;

import b9.ContextMenuSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import c3.ComposerKt;

import state.LikedTracksState;
import state.LoadingState;
import state.SearchResultState;
import state.TrackStatus;

import androidx.compose.material3.SnackbarHostState;

import app.playback3.SystemBarsUtil;

import app.playlist.PlaylistTrackViewModel;
import app.playlist.PlaylistEditorViewModel;

import androidx.paging.compose.LazyPagingItems;

import app.player.compose.ScreenComposables;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.lambda.ComposerUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import jb.Alignment;

import kc.ComposeKeys;

import app.grid.screens.ScreenRenderLambda;

import androidx.compose.ui.layout.MeasurePolicy;

import n1.ComposeNodeSetters;

import app.ui3.ComposeGroups;
import app.ui3.Transitions;

import androidx.compose.runtime.internal.ComposableLambda;

import app.model.Track;

import animation.StateContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import app.ui4.ComposeUtilsKt;

import s9.ComposeCache;

import app.layout.Arrangement;
import app.layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.layout.InsetsPadding;
import app.layout.PairRestartLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;

import androidx.compose.foundation.lazy.LazyListState;

import app.compose.lambdas.Dimens;

import w.UpdateScopeLambda;

import app.screens2.TrackListRestartLambda;

import app.flags.TrackListContentLambda;

import coroutines.VisibilityComposables;

public abstract class AddToPlaylistSearchScreenKt {
    public static final float spacing = 16;

    public static final void AddToPlaylistSearchScreen(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1442860791);
        // With no parameters, the only input is changed: the body is skipped only when changed is
        // zero and the composer is in skipping mode, otherwise it runs again.
        if (changed != 0 || !composerImpl.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1442860791,
                        "kz.brivarix.search.screen.AddToPlaylistSearchScreen (AddToPlaylistSearchScreen.kt:88)");
            }
            // The whole screen body is the shared searchFieldLambda, passed as content together
            // with two 0L values and two false flags.
            SystemBarsUtil.applySystemBarColors(0L, 0L, false, false, SearchComposableSingletons.searchFieldLambda, composerImpl, 24576, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the group can be invalidated later; the registered lambda reruns
        // this function with the same changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ScreenRenderLambda(changed, 10));
        }
    }

    /**
     * Never compares its inputs, so the icon is rebuilt from the current status map on every call.
     */
    public static final void AddOrRemoveSideButton(LikedTracksState likedTracksState, Track track, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1746494000);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1746494000, "kz.brivarix.search.screen.AddOrRemoveSideButton (AddToPlaylistSearchScreen.kt:202)");
        }
        String str = track.trackId;
        ComposeUtilsKt.checkNotNullParameter(str, "trackId");
        // The lookup is by trackId; a track with no entry, such as one absent from the map, yields
        // null and is drawn as TrackStatus.REMOVED.
        TrackStatus membershipState = (TrackStatus) likedTracksState.trackStatuses.get(str);
        // The icon is sized from Dimens.largeSize, gets the text "add or remove side button", and
        // uses the shared resultsHeaderLambda as its inner content.
        ComposeChangedUtils.AddOrRemoveIcon(membershipState == null ? TrackStatus.REMOVED : membershipState,
                androidx.compose.foundation.layout.d_2.l(Modifier.Companion, Dimens.largeSize), null,
                "add or remove side button", SearchComposableSingletons.resultsHeaderLambda, composerImpl, 27648, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRestartLambda(likedTracksState, track, changed, 19));
        }
    }

    /**
     * Bit 0 of defaults swaps modifier for Modifier.Companion; changed is used only by the restart
     * lambda and never to skip.
     */
    public static final void SearchPanel(Modifier modifier, PlaylistTrackViewModel viewModel, PlaylistEditorViewModel queryHandler, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-122904564);
        Companion companion = Modifier.Companion;
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-122904564, "kz.brivarix.search.screen.SearchPanel (AddToPlaylistSearchScreen.kt:232)");
        }
        // Window-inset padding uses the horizontal and bottom side flags combined with 0x10, and
        // is applied on top of the resolved modifier.
        Modifier paddedModifier = InsetsPadding.windowInsetsPadding(modifier2,
                androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.l(composerImpl),
                ComposerKt.insetSidesHorizontal | 0x10 | ComposerKt.insetSidesBottom));
        // Column holding the top bar and the animated search actions
        composerImpl.startReplaceableGroup(-483455358);
        // Node set-up for a top-arranged, start-aligned column; the key hash and composition
        // locals are read before the node is entered so they belong to the enclosing group.
        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposeCache.currentCompositeKeyHash(composerImpl);
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Function0 factory = ComposeNodeSetters.constructor;
        kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.a_2.n(paddedModifier);
        // A node can only be emitted through an Applier; otherwise invalidApplier is called and,
        // if it returns, throw null ends the call with a NullPointerException.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeCache.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // First composition creates a node from the factory; later compositions reuse the node
        // already in place.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposerKt.setNodeValue(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
        ComposerKt.setNodeValue(composerImpl, localMap, ComposeNodeSetters.setCompositionLocals);
        Function2 setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        // The key hash is written only on insertion or when the remembered value differs; for
        // example, recomposing at the same position with the same hash writes nothing.
        if (composerImpl.getInserting() || !ComposeUtilsKt.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            ComposeGroups.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
        }
        ComposeGroups.materializeModifier(0, materializer, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // viewModel.state is collected once, and that one State feeds both container lambdas and
        // the visibility test, so a single emission updates all three.
        State state = ComposeUtilsKt.collectAsState(viewModel.state, composerImpl);
        // Both outer slots are lambdas remembered under fixed keys around the collected state; the
        // shared trackRowLambda fills the slot between them.
        ScreenComposables.ScreenContainer(androidx.compose.foundation.layout.d_2.g(companion, 1.0F), 0.0F, 0L,
                ComposeCache.rememberComposableLambda(composerImpl, -633492988, new StateContentLambda(state, 10, viewModel)),
                SearchComposableSingletons.trackRowLambda,
                ComposeCache.rememberComposableLambda(composerImpl, -254723346, new StateLambda(state, 0)), composerImpl,
                224262, 6);
        Modifier fullWidth = androidx.compose.foundation.layout.d_2.g(companion, 1.0F);
        // Visible only while the current SearchResultState is a LoadingState; any other subtype
        // shrinks and fades the actions out, and a return to loading expands and fades them in.
        VisibilityComposables.AnimatedVisibility(columnScope, (SearchResultState) state.getValue() instanceof LoadingState, fullWidth,
                Transitions.expandVertically(null, null, 15).plus(Transitions.fadeIn(null, 3)),
                Transitions.shrinkVertically(null, null, 15).plus(Transitions.fadeOut()), null,
                ComposeCache.rememberComposableLambda(composerImpl, -1271053350, new SearchActionsLambda(queryHandler, 0)),
                composerImpl, 1600902, 16);
        // Closes the column's content group, node and outer groups; the returned flag decides
        // whether the trace event opened above is ended.
        if (ComposeGroups.endColumnGroups(composerImpl, false, true, false, false)) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchPanelRestartLambda(modifier2, viewModel, queryHandler, changed, defaults));
        }
    }

    /**
     * Resolves eight parameters into three-bit change slots of flags, skips when none changed,
     * otherwise fills in omitted defaults and shows the list through ContextMenuSheet.show with a
     * TrackListContentLambda that carries every input and flags.
     */
    public static final void TrackList(Modifier modifier, LazyPagingItems addToPlaylistSearchState, Function0 onRefresh, SnackbarHostState snackbarHostState, LazyListState pagerState, Function3 itemContent, Function1 valueCallback, Function0 onDismiss, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1406683094);
        // Bit n of defaults marks parameter n as omitted; its slot in changed and flags covers
        // bits 3n+1 to 3n+3, for example 0xe for the modifier and 0x70 for the paging items.
        int modifierDefault = defaults & 1;
        int flags;
        Modifier modifier2;
        // An omitted modifier gets slot value 6, whose low bit reads as unchanged in the skip
        // test; Modifier.Companion is only filled in later, inside the defaults group.
        if (modifierDefault != 0) {
            flags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composerImpl.changed(addToPlaylistSearchState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= composerImpl.changedInstance(onRefresh) ? 256 : 128;
        }
        int snackbarDefault = defaults & 8;
        SnackbarHostState snackbarHostState2;
        if (snackbarDefault != 0) {
            flags |= 0xc00;
            snackbarHostState2 = snackbarHostState;
        } else if ((changed & 0x1c00) == 0) {
            snackbarHostState2 = snackbarHostState;
            flags |= composerImpl.changed(snackbarHostState) ? 2048 : 1024;
        } else {
            snackbarHostState2 = snackbarHostState;
        }
        LazyListState pagerState2;
        // The pager slot is decided from changed alone: an omitted pager reads as unchanged
        // (8192), and that slot is cleared again once a fresh state is remembered.
        if ((0xe000 & changed) == 0) {
            int pagerFlag;
            if ((defaults & 0x10) == 0) {
                pagerState2 = pagerState;
                if (composerImpl.changed(pagerState)) {
                    pagerFlag = 16384;
                } else {
                    pagerFlag = 8192;
                }
            } else {
                pagerState2 = pagerState;
                pagerFlag = 8192;
            }
            flags |= pagerFlag;
        } else {
            pagerState2 = pagerState;
        }
        if ((defaults & 0x20) != 0) {
            flags |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            flags |= composerImpl.changedInstance(itemContent) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            flags |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            flags |= composerImpl.changedInstance(valueCallback) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            flags |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            flags |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // Skips only when every one of the eight slots has its low "unchanged" bit set (2, 16,
        // 128, …; 4793490 is 0x492492, that bit in each slot), its top bit clear, and bit 0 clear.
        // A value that compared different, such as 4 or 32, leaves the low bit clear and forces
        // the body to run.
        if ((0x16db6db & flags) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the defaults
            // group is skipped and the arguments are kept as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // No comparison was made for a defaulted pager, so its slot is reset to zero
                    // rather than claiming it is unchanged.
                    flags &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (snackbarDefault != 0) {
                    composerImpl.startReplaceableGroup(-492369756);
                    // The host is reused from this group's slot; only an empty slot creates a new
                    // one, so the same host survives recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    Object value = remembered == ComposeKeys.EMPTY ? ComposeGroups.rememberSnackbarHostState(composerImpl) : remembered;
                    composerImpl.endReplaceableGroup();
                    snackbarHostState2 = (SnackbarHostState) value;
                }
                if ((defaults & 0x10) != 0) {
                    pagerState2 = ComposeChangedUtils.rememberPagerState(composerImpl);
                    flags &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1406683094, "kz.brivarix.search.screen.TrackList (AddToPlaylistSearchScreen.kt:319)");
            }
            // flags >> 9 & 0xe moves the snackbar slot (bits 10–12) into the callee's first slot,
            // and flags << 3 & 0x70 moves the modifier slot (bits 1–3) into its second, matching
            // the argument order.
            ContextMenuSheet.show(snackbarHostState2, modifier2, 0L, 0L, null,
                    ComposeCache.rememberComposableLambda(composerImpl, 433220505, new TrackListContentLambda(pagerState2, flags, onRefresh, addToPlaylistSearchState, snackbarHostState2, onDismiss, valueCallback, itemContent)),
                    composerImpl, flags >> 9 & 0xe | 0x30000 | flags << 3 & 0x70, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts with the resolved modifier, host and pager, but the original changed and
            // defaults.
            scope.updateScope(new TrackListRestartLambda(modifier2, addToPlaylistSearchState, onRefresh, snackbarHostState2, pagerState2, itemContent, valueCallback, onDismiss, changed, defaults));
        }
    }
}
