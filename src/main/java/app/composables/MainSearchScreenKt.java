/*
 * Composables for the main search: the screen entry point, a genres list, a search panel with a
 * query field, and the wrappers SearchTopBar and SearchHome, which forward to the panel and the
 * list. The panel collects searchViewModel.searchFocused once and uses it to show animated search
 * actions and to enable a back handler. It also turns the field's interaction source into a state
 * that SearchVisibilityEffect reads to mark the view model's field as focused. MainSearchScreen,
 * GenresList and SearchPanel each open a restart group and register a restart lambda with their
 * own arguments; only MainSearchScreen compares its inputs and can skip.
 */
package app.composables;

import app.textfield.ComposeChangedUtils;
import app.textfield.GenresContentLambda;

import androidx.compose.ui.platform.g1_2;

import b9.ContextMenuSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import c3.ComposerKt;

import com.google.android.gms.internal.measurement.g3_2;

import androidx.compose.material3.SnackbarHostState;

import app.playback3.SystemBarsUtil;

import app.playlist.PlaylistEditorViewModel;
import app.playlist.SearchViewModel;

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

import androidx.compose.ui.layout.MeasurePolicy;

import n1.ComposeNodeSetters;

import app.ui3.ComposeGroups;
import app.ui3.ModifierRestartLambda;
import app.ui3.Transitions;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui4.ComposeUtilsKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import s9.ComposeCache;

import ui.actions.DispatchTask;

import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.layout.InsetsPadding;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;

import w.UpdateScopeLambda;

import androidx.compose.ui.focus.FocusManager;

import coroutines.VisibilityComposables;

public abstract class MainSearchScreenKt {
    public static final float itemSpacing = 8;

    /**
     * Records whether each of the four navigation callbacks changed, then hands them to a
     * remembered SearchScreenLambda as the content of SystemBarsUtil.applySystemBarColors.
     */
    public static final void MainSearchScreen(Function1 goToArtist, Function1 goToAlbum, Function1 goToGenre, Function0 onNavigateToPaywall, Composer composer, int changed) {
        ComposeUtilsKt.checkNotNullParameter(goToArtist, "goToArtist");
        ComposeUtilsKt.checkNotNullParameter(goToAlbum, "goToAlbum");
        ComposeUtilsKt.checkNotNullParameter(goToGenre, "goToGenre");
        ComposeUtilsKt.checkNotNullParameter(onNavigateToPaywall, "onNavigateToPaywall");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-191779176);
        int flags;
        // Callbacks are compared by identity; for example, a caller that creates a new goToArtist
        // lambda on each composition sets 4 and forces the body to run.
        if ((changed & 0xe) == 0) {
            flags = (composerImpl.changedInstance(goToArtist) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composerImpl.changedInstance(goToAlbum) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composerImpl.changedInstance(goToGenre) ? 256 : 128;
        }
        // The fourth slot (bits 10–12) follows the same rule: 2048 means changed, 1024 unchanged.
        int flags2 = (changed & 0x1c00) == 0 ? flags | (composerImpl.changedInstance(onNavigateToPaywall) ? 2048 : 1024) : flags;
        // Skips only if each of the four slots has its low "unchanged" bit set (2 + 16 + 128 +
        // 1024 = 1170), its top bit clear, and bit 0 clear.
        if ((flags2 & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-191779176, "kz.brivarix.search.screen.MainSearchScreen (MainSearchScreen.kt:83)");
            }
            // The content lambda captures flags2 alongside the callbacks, so the computed change
            // bits reach the screen body.
            SystemBarsUtil.applySystemBarColors(0L, 0L, false, false,
                    ComposeCache.rememberComposableLambda(composerImpl, -442785821, new SearchScreenLambda(goToArtist, flags2, goToAlbum, goToGenre, onNavigateToPaywall)),
                    composerImpl, 24576, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart uses a SearchScreenLambda constructor that takes the raw changed value
            // instead of flags2.
            scope.updateScope((Function2) new SearchScreenLambda(goToArtist, goToAlbum, goToGenre, onNavigateToPaywall, changed));
        }
    }

    /**
     * Never compares its inputs, so the sheet and its GenresContentLambda, built from the view
     * model, onRetry, the host and onGenreClick, are rebuilt on every call.
     */
    public static final void GenresList(Modifier modifier, SearchViewModel searchViewModel, Function0 onRetry, Function1 onGenreClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1640597385);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1640597385, "kz.brivarix.search.screen.GenresList (MainSearchScreen.kt:272)");
        }
        composerImpl.startReplaceableGroup(-492369756);
        // The snackbar host is stored in this group: only an empty slot creates one, and every
        // later call reuses it.
        Object remembered = composerImpl.rememberedValue();
        Object value = remembered == ComposeKeys.EMPTY ? ComposeGroups.rememberSnackbarHostState(composerImpl) : remembered;
        composerImpl.endReplaceableGroup();
        SnackbarHostState snackbarHostState;
        // Assigning inside the call gives the sheet and the content lambda the same host; changed
        // << 3 & 0x70 moves the modifier slot (bits 1–3) into the sheet's second slot, where
        // modifier sits.
        ContextMenuSheet.show(snackbarHostState = (SnackbarHostState) value, modifier, 0L, 0L, null,
                ComposeCache.rememberComposableLambda(composerImpl, 193283302, new GenresContentLambda(searchViewModel, onRetry, snackbarHostState, onGenreClick, 7)),
                composerImpl, changed << 3 & 0x70 | 0x30006, 28);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier, searchViewModel, onRetry, onGenreClick, changed, 3));
        }
    }

    /**
     * Bit 0 of defaults selects Modifier.Companion in place of modifier; changed is passed only to
     * the restart lambda and never used to skip.
     */
    public static final void SearchPanel(Modifier modifier, SearchViewModel searchViewModel, PlaylistEditorViewModel queryHandler, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2130740940);
        Companion companion = Modifier.Companion;
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2130740940, "kz.brivarix.search.screen.SearchPanel (MainSearchScreen.kt:189)");
        }
        Modifier paddedModifier = InsetsPadding.windowInsetsPadding(modifier2,
                androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.l(composerImpl),
                ComposerKt.insetSidesHorizontal | 0x10 | ComposerKt.insetSidesBottom));
        // Column holding the top bar, the search field and the animated search actions
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposeCache.currentCompositeKeyHash(composerImpl);
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        Function0 factory = ComposeNodeSetters.constructor;
        kotlin.jvm.functions.Function3 columnMaterializer = androidx.compose.ui.layout.a_2.n(paddedModifier);
        // Checked once and reused for the inner box, since both nodes are emitted by the same
        // composer.
        boolean hasApplier = composerImpl.getApplier() instanceof Applier;
        if (!hasApplier) {
            ComposeCache.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        // The three node setters are kept in locals so the box below can reuse them.
        Function2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        ComposerKt.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeNodeSetters.setCompositionLocals;
        ComposerKt.setNodeValue(composerImpl, columnLocals, setLocals);
        Function2 setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        if (composerImpl.getInserting() || !ComposeUtilsKt.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposeGroups.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeGroups.materializeModifier(0, columnMaterializer, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.rememberedValue();
        // The interaction source is remembered so that the query field and the interaction state
        // below observe the same instance across recompositions.
        Object value = remembered == ComposeKeys.EMPTY ? ComposeGroups.rememberInteractionSource(composerImpl) : remembered;
        composerImpl.endReplaceableGroup();
        MutableInteractionSource interactionSource = (MutableInteractionSource) value;
        // Collected once; its value drives the container lambda, the visibility of the actions and
        // the back handler.
        State searchFocused = ComposeUtilsKt.collectAsState(searchViewModel.searchFocused, composerImpl);
        // The first slot is a remembered lambda over searchFocused, the middle slot is left null,
        // and the shared albumHeaderLambda fills the last.
        ScreenComposables.ScreenContainer(androidx.compose.foundation.layout.d_2.g(companion, 1.0F), 0.0F, 0L,
                ComposeCache.rememberComposableLambda(composerImpl, -1321627348, new StateLambda(searchFocused, 4)), null,
                MainSearchComposableSingletons.albumHeaderLambda, composerImpl, 199686, 22);
        Modifier boxModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.g(companion, 1.0F), 16, 8);
        // Box around the search text field
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposeCache.currentCompositeKeyHash(composerImpl);
        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 boxMaterializer = androidx.compose.ui.layout.a_2.n(boxModifier);
        if (!hasApplier) {
            ComposeCache.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposerKt.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
        ComposerKt.setNodeValue(composerImpl, boxLocals, setLocals);
        if (composerImpl.getInserting() || !ComposeUtilsKt.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            ComposeGroups.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        ComposeGroups.materializeModifier(0, boxMaterializer, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
        // The field gets queryHandler and the remembered interaction source, which is the source
        // later read by collectInteractionState.
        ComposeUtilsKt.SearchEngineQueryField(androidx.compose.foundation.layout.d_2.g(companion, 1.0F), queryHandler, interactionSource, composerImpl, 454, 0);
        // Closes the box's content group, its node and its two outer groups in reverse order of
        // opening; a missing or reordered call would leave the groups of the rest of the column
        // unbalanced.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        Modifier fullWidth = androidx.compose.foundation.layout.d_2.g(companion, 1.0F);
        // Visible exactly while searchFocused is true: it expands and fades in when the flag turns
        // true, and shrinks and fades out when it turns false.
        VisibilityComposables.AnimatedVisibility(columnScope, (Boolean) searchFocused.getValue(), fullWidth,
                Transitions.expandVertically(null, null, 15).plus(Transitions.fadeIn(null, 3)),
                Transitions.shrinkVertically(null, null, 15).plus(Transitions.fadeOut()), null,
                ComposeCache.rememberComposableLambda(composerImpl, 1765217410, new SearchActionsLambda(queryHandler, 1)),
                composerImpl, 1600902, 16);
        FocusManager focusManager = (FocusManager) composerImpl.consume(g1_2.f);
        // Enabled only while searchFocused is true; the action is a DispatchTask holding the value
        // read from g1_2.f, cast to FocusManager, and the view model.
        VisibilityComposables.BackHandler((Boolean) searchFocused.getValue(), new DispatchTask(focusManager, 15, searchViewModel), composerImpl, 0, 0);
        State interactionState = ComposeChangedUtils.collectInteractionState(interactionSource, composerImpl, 6);
        // Passes the field's interaction flag together with a SearchVisibilityEffect that reads
        // the same state, whose body sets fieldFocused to TRUE when that state is true.
        g3_2.d(((Boolean) interactionState.getValue()).booleanValue(), new SearchVisibilityEffect(searchViewModel, interactionState, null), composerImpl, 64);
        // Closes the column's groups and node, mirroring the order in which they were opened
        // above.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateScopeLambda(modifier2, searchViewModel, queryHandler, changed, defaults, 15));
        }
    }

    /**
     * The top bar of the main search: the search panel, whose field feeds the results view model.
     */
    public static final void SearchTopBar(Modifier modifier, SearchViewModel searchViewModel, PlaylistEditorViewModel resultsViewModel, Composer composer, int changed, int defaults) {
        // Only the modifier's slot of changed (mask 0xe) is forwarded, because SearchPanel reads
        // changed only to pass it to its restart lambda.
        SearchPanel(modifier, searchViewModel, resultsViewModel, composer, changed & 0xe, defaults);
    }

    /**
     * The home of the main search, shown while no search is made: the genres, below the top bar
     * (its height comes from topPadding). A retry reloads them; a tap on a genre goes to it.
     */
    public static final void SearchHome(Modifier modifier, SearchViewModel searchViewModel, Function0 topPadding, Function1 onGenreClick, Composer composer, int changed) {
        // The field is read when the retry runs, not when SearchHome composes; with no
        // playlistSource set, a retry does nothing.
        Function0 onRetry = () -> {
            if (searchViewModel.playlistSource != null) {
                searchViewModel.playlistSource.invalidate();
            }
            return kotlin.Unit.INSTANCE;
        };
        // Only the modifier slot is passed on; for example, a caller's 0x4 for a changed modifier
        // stays 0x4, and GenresList then moves it into the sheet's modifier slot.
        GenresList(SearchHomePadding.below(modifier, topPadding), searchViewModel, onRetry, onGenreClick, composer, changed & 0xe);
    }
}
