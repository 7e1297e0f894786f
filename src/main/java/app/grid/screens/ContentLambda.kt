/*
 * Builds the composable body for one of three screens, picked by variant: album details (0),
 * artist details (1) or my music (2). Each secondary constructor packs its own arguments into the
 * same generic fields, so what a field holds depends on variant, and the render code casts each
 * field back to the type that constructor stored. invoke handles variant 0 itself by switching on
 * the AlbumState it receives, and routes the other two variants to renderSnackbarBox, which
 * switches on variant again. Every path tests whether recomposition can be skipped before it opens
 * a trace section, and it closes each group it opens.
 */
package app.grid.screens

import app.compose.lambda.*
import android.content.Context
import androidx.compose.ui.platform.n0_2
import app.actions.AlbumTrackCallback
import app.album2.AlbumViewModel
import app.artist.playlist.ArtistPlaylistViewModel
import app.details.ActionPair
import app.details.DetailsLoadEffect
import app.details.DetailsScreenLambda
import app.callbacks.StateCallback
import app.callbacks.ViewModelCallback
import app.common.ContextMenuSheet
import app.compose.cache.ComposeCache
import app.compose.helpers.CallbackWrapper
import app.compose.helpers.RememberHelpers
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.compose.lambda.MutableBooleanState
import app.compose.lambda.State
import app.compose.slots.RememberDefaults
import app.compose.trace.ComposeTrace
import app.textfield.ComposeChangedUtils
import app.compose.util.RememberUtils
import app.core.UnitValue
import kotlin.Pair as ValuePair
import app.functions.Action
import app.functions.TriCallback
import app.functions.ValueCallback
import androidx.compose.foundation.layout.BoxScope
import app.model.Track
import app.mymusic.MyMusicTab
import app.paging.PagingItems
import app.paging.RememberFactory
import app.player.PlayerViewModel
import app.player.state.MusicControlButtonState
import app.playeractions.PlayerStateCallback
import androidx.compose.material3.SnackbarHostState as SnackbarController
import app.state.AlbumState
import app.state.Content
import app.state.ErrorState
import app.state.Idle
import app.ui4.ComposeUtilsKt
import app.uistate.UiState
import com.google.android.gms.internal.measurement.g3_2
import kotlin.jvm.internal.Lambda

/**
 * This is an arity-3 lambda (TriCallback) whose primary constructor is private, so instances come
 * only from the three secondary constructors, each of which fixes variant. flags is stored as
 * given and later reshaped into the flag arguments of nested calls.
 */
class ContentLambda private constructor(
    // Selects the screen body: 0 album details, 1 artist details, 2 my music
    @JvmField val variant: Int,
    @JvmField val state: Any?,
    @JvmField val listener: Any?,
    @JvmField val navigator: Any?,
    @JvmField val scope: SnackbarController,
    @JvmField val isEnabled: Boolean,
    @JvmField val loadState: Any?,
    @JvmField val itemsState: Any?,
    @JvmField val coroutineScope: Any?,
    @JvmField val isRefreshing: Any?,
    @JvmField val errorState: Any?,
    @JvmField val onClick: Action,
    @JvmField val flags: Int
) : Lambda<Any?>(3), TriCallback {

    /**
     * Album details (variant 0). Fields keep constructor order: state is the AlbumViewModel,
     * listener the MusicControlButtonState and navigator the PagingItems. loadState and itemsState
     * hold the two MutableBooleanStates, coroutineScope the PlayerViewModel, isRefreshing and
     * errorState the two States, and onClick is onTrackClick.
     */
    constructor(
        albumViewModel: AlbumViewModel,
        actor: MusicControlButtonState,
        actionButton: PagingItems,
        retryButton: SnackbarController,
        isEnabled: Boolean,
        onEvent: MutableBooleanState,
        onBackClick: MutableBooleanState,
        playerViewModel: PlayerViewModel,
        isRefreshing: State,
        errorState: State,
        onTrackClick: Action,
        flags: Int
    ) : this(
        0,
        albumViewModel,
        actor,
        actionButton,
        retryButton,
        isEnabled,
        onEvent,
        onBackClick,
        playerViewModel,
        isRefreshing,
        errorState,
        onTrackClick,
        flags
    )

    /**
     * Artist details (variant 1). Arguments are reordered on the way in: listener is actor,
     * navigator is the nullable lifecycleOwner, loadState is errorMessage and itemsState is
     * onBackClick. coroutineScope is the PlayerViewModel named onSnackbarDismiss, and isEnabled is
     * isLoading.
     */
    constructor(
        artistViewModel: ArtistPlaylistViewModel,
        retryButton: SnackbarController,
        actor: MusicControlButtonState,
        isLoading: Boolean,
        errorMessage: MutableBooleanState,
        lifecycleOwner: ValueCallback?,
        flags: Int,
        onBackClick: MutableBooleanState,
        onSnackbarDismiss: PlayerViewModel,
        isRefreshing: MutableBooleanState,
        errorState: MutableBooleanState,
        onTrackClick: Action
    ) : this(
        1,
        artistViewModel,
        actor,
        lifecycleOwner,
        retryButton,
        isLoading,
        errorMessage,
        onBackClick,
        onSnackbarDismiss,
        isRefreshing,
        errorState,
        onTrackClick,
        flags
    )

    /**
     * My music (variant 2). Most fields hold an Action: state is onFavoriteClick, listener
     * onShareClick, loadState onDownloadClick, itemsState onRemoveClick, coroutineScope
     * onDeleteClick, isRefreshing onRefreshClick and onClick focusRequester. navigator holds the
     * PagingItems and errorState the nullable lifecycleOwner.
     */
    constructor(
        isLoading: Boolean,
        focusRequester: Action,
        onFavoriteClick: Action,
        onShareClick: Action,
        onDownloadClick: Action,
        onRemoveClick: Action,
        onDeleteClick: Action,
        onRefreshClick: Action,
        lifecycleOwner: ValueCallback?,
        flags: Int,
        onSnackbarDismiss: PagingItems,
        retryButton: SnackbarController
    ) : this(
        2,
        onFavoriteClick,
        onShareClick,
        onSnackbarDismiss,
        retryButton,
        isLoading,
        onDownloadClick,
        onRemoveClick,
        onDeleteClick,
        onRefreshClick,
        lifecycleOwner,
        focusRequester,
        flags
    )

    /**
     * p1 is the scope value, which is an AlbumState for variant 0 and a BoxScope otherwise. p2 is
     * the Composer and p3 the changed bitmask as a Number, and arguments of the wrong type throw
     * ClassCastException. The method always returns UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val done = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val albumState = p1 as AlbumState
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip recomposition when the album state has not changed
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(albumState)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return done
                    }
                }
                // Tracing starts only after the skip test, so the early return never leaves a
                // section open. The matching end is guarded by the same isEnabled test.
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        -1572548478,
                        "kz.brivarix.albums.screen.AlbumDetailsScreen.<anonymous>.<anonymous>.<anonymous> (AlbumDetailsScreen.kt:107)"
                    )
                }
                // Idle shows the loading view. isBusy stays false unless the Content branch reads
                // a non-null Boolean from errorState.
                val isLoading = albumState is Idle
                var isBusy = false
                if (isLoading) {
                    val impl = composer as ComposerImpl
                    // Each branch opens a replaceable group with its own key and closes it with
                    // end(false). The loading, error, content and fallback bodies therefore each
                    // sit in a group keyed differently from the others.
                    impl.startReplaceableGroup(-785830875)
                    AlbumDetailsScreenKt.Loading(impl, 0)
                    impl.end(false)
                } else {
                    val isError = albumState is ErrorState
                    // As the variant-0 constructor stored them, navigator holds the PagingItems
                    // and state the AlbumViewModel.
                    val pagingItems = navigator
                    val viewModel = state
                    if (isError) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-785830822)
                        val errorContent = albumState as ErrorState
                        // Error receives the error carried by the ErrorState and a
                        // ViewModelCallback built from the view model and the paging items.
                        val retry = ViewModelCallback(viewModel as AlbumViewModel, 18, pagingItems as PagingItems)
                        AlbumDetailsScreenKt.Error(errorContent.error, retry, impl, 8)
                        impl.end(false)
                    } else if (albumState is Content) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-785830633)
                        val albumViewModel = viewModel as AlbumViewModel
                        // uiState is read through rememberStateFromValue, and it later serves as
                        // the key for the remembered toggle action.
                        val uiState = ComposeUtilsKt.rememberStateFromValue(albumViewModel.uiState, impl)
                        val albumContent = albumState as Content
                        val albumTitle = albumContent.album.title
                        val actor = listener as MusicControlButtonState
                        val playerViewModel = coroutineScope as PlayerViewModel
                        // The result of k_2.x1 over a ContentRequester, built from the actor, the
                        // player view model and the album title, reaches Content only through
                        // AlbumMenuAction.
                        val requester = kotlin.jvm.internal.k_2.x1(
                            ContentRequester(actor, playerViewModel, albumTitle, 0),
                            impl
                        )
                        val album = albumContent.album
                        // isRefreshing must hold a non-null Boolean, because this cast throws on
                        // null. errorState may hold null, which leaves isBusy false.
                        val selectionMode = (isRefreshing as State).getValue() as Boolean
                        val busyState = errorState as State
                        val busyValue = busyState.getValue() as Boolean?
                        if (busyValue != null) {
                            isBusy = busyValue
                        }
                        // backAction, the actor's action, the snackbar host and the isEnabled flag
                        // all pass straight through to Content.
                        val backAction = AlbumScreenAction(albumViewModel)
                        val actorAction = actor.action
                        val items = pagingItems as PagingItems
                        val snackbar = scope
                        val shouldJumpToCurrentTrack = isEnabled
                        // This remember pattern repeats below. The cached slot is reused unless
                        // its key reports changed or the slot still holds RememberDefaults.EMPTY.
                        // Here a new StateCallback(uiState, 9) is stored whenever uiState changes.
                        impl.startReplaceableGroup(1157296644)
                        val stateChanged = impl.changed(uiState)
                        var toggleCached = impl.rememberedValue()
                        val empty = RememberDefaults.EMPTY
                        if (stateChanged || toggleCached === empty) {
                            toggleCached = StateCallback(uiState, 9)
                            impl.updateRememberedValue(toggleCached)
                        }
                        impl.end(false)
                        val toggleAction = toggleCached as Action
                        // trackCallback, menuAction and playerCallback are built anew each time
                        // this branch runs, unlike the three remembered callbacks around them.
                        val trackCallback = AlbumTrackCallback(playerViewModel, items, albumTitle, albumViewModel, 4)
                        val menuAction = AlbumMenuAction(requester, onClick, busyState, 0)
                        val playerCallback = PlayerStateCallback(playerViewModel, 4, albumState)
                        val menuState = loadState as MutableBooleanState
                        impl.startReplaceableGroup(1157296644)
                        val menuChanged = impl.changed(menuState)
                        val menuCached = impl.rememberedValue()
                        // When menuState changes or the slot is empty, the callback comes from
                        // RememberHelpers.rememberStateCallback with 3. Otherwise the cached value
                        // is used as it is.
                        val menuCallback = if (menuChanged || menuCached === empty) RememberHelpers.rememberStateCallback(menuState, 3, impl) else menuCached
                        impl.end(false)
                        val onMenuChange = menuCallback as ValueCallback
                        val activeTracks = itemsState as MutableBooleanState
                        impl.startReplaceableGroup(1157296644)
                        val tracksChanged = impl.changed(activeTracks)
                        val tracksCached = impl.rememberedValue()
                        // itemsState follows the same pattern as menuState, with 4 in place of 3.
                        val tracksCallback = if (tracksChanged || tracksCached === empty) RememberHelpers.rememberStateCallback(activeTracks, 4, impl) else tracksCached
                        impl.end(false)
                        val onTracksChange = tracksCallback as ValueCallback
                        val pagingStability = 0
                        // The two numbers after the composer are fixed, so nothing from flags is
                        // forwarded to Content.
                        AlbumDetailsScreenKt.Content(
                            album,
                            items,
                            snackbar,
                            shouldJumpToCurrentTrack,
                            isBusy,
                            selectionMode,
                            toggleAction,
                            backAction,
                            trackCallback,
                            actorAction,
                            menuAction,
                            playerCallback,
                            onMenuChange,
                            onTracksChange,
                            impl,
                            456,
                            0
                        )
                        // menuState holds a Pair whose first element, a Boolean, decides whether
                        // the sheet is shown and whose second element is the Track. The sheet
                        // appears only when the flag is true and the track is non-null.
                        if ((menuState.getValue() as ValuePair).first as Boolean) {
                            val track = (menuState.getValue() as ValuePair).second as Track?
                            if (track != null) {
                                val onDismiss = onClick
                                impl.startReplaceableGroup(1157296644)
                                val dismissChanged = impl.changed(menuState)
                                val dismissCached = impl.rememberedValue()
                                // closeMenu is remembered against menuState in the same way as the
                                // callbacks above, and it is built by
                                // RememberUtils.rememberStateAction with 1.
                                val closeMenu = if (dismissChanged || dismissCached === empty) RememberUtils.rememberStateAction(menuState, 1, impl) else dismissCached
                                impl.end(false)
                                // The flag argument keeps only bits 1 to 3 of flags, moved up 12
                                // places, plus 0x40. For example, flags = 3 gives 0x3000 and
                                // 0xe000 = 0x2000, so the argument is 0x2040, while flags = 1
                                // gives just 0x40.
                                ContextMenuSheet.trackActionsSheet(
                                    null,
                                    track,
                                    null,
                                    closeMenu as Action,
                                    onDismiss,
                                    null,
                                    impl,
                                    ((flags shl 12) and 0xe000) or 0x40,
                                    37
                                )
                            }
                        }
                        // This closes the Content group opened with key -785830633, after the
                        // sheet, so the sheet belongs to that group.
                        impl.end(false)
                    } else {
                        val impl = composer as ComposerImpl
                        // Any other AlbumState renders nothing but still opens and closes its own
                        // group.
                        impl.startReplaceableGroup(-785826656)
                        impl.end(false)
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return done
            }

            // Variants 1 and 2 both hand the BoxScope, the composer and the changed int to
            // renderSnackbarBox.
            1 -> {
                renderSnackbarBox(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return done
            }

            else -> {
                renderSnackbarBox(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return done
            }
        }
    }

    /**
     * Any variant other than 1 takes the my-music path, whose casts match only what the variant-2
     * constructor stored. invoke never sends variant 0 here.
     */
    fun renderSnackbarBox(t: BoxScope, composer: Composer, i: Int) {
        when (variant) {
            1 -> {
                // Skip recomposition when nothing has changed
                if ((i and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        -858732190,
                        "kz.brivarix.artists.screen.ArtistDetailsScreen.<anonymous>.<anonymous> (ArtistDetailsScreen.kt:115)"
                    )
                }
                // state holds the ArtistPlaylistViewModel. Its uiState, primaryItems and
                // secondaryItems become composition state here, and retryStarted and
                // retryCompleted are simply the collected primary and secondary items.
                val context = state as ArtistPlaylistViewModel
                val uiState = ComposeUtilsKt.rememberStateFromValue(context.uiState, composer)
                val retryStarted = RememberFactory.collect(context.primaryItems, composer)
                val retryCompleted = RememberFactory.collect(context.secondaryItems, composer)
                // StateContent gets the current UiState and a DetailsScreenLambda remembered
                // through ComposeCache under a fixed key. That lambda receives both collected
                // lists and nearly every field, including navigator cast to a non-null
                // ValueCallback, so variant 1 needs a non-null lifecycleOwner by the time it
                // renders.
                ComposeChangedUtils.StateContent(
                    uiState.getValue() as UiState,
                    null,
                    null,
                    null,
                    ComposeCache.rememberLambda(
                        composer,
                        -1765917487,
                        DetailsScreenLambda(
                            context,
                            listener as MusicControlButtonState,
                            retryStarted,
                            retryCompleted,
                            scope,
                            isEnabled,
                            loadState as MutableBooleanState,
                            navigator as ValueCallback,
                            flags,
                            itemsState as MutableBooleanState,
                            coroutineScope as PlayerViewModel,
                            isRefreshing as State,
                            errorState as State,
                            onClick
                        )
                    ),
                    composer,
                    24576,
                    14
                )
                // The resources come from the Context that impl.consume returns for n0_2.b. They
                // are passed to g3_2.c together with the view model and a DetailsLoadEffect built
                // from the view model, the resources and the snackbar host.
                val localContext = n0_2.b
                val resources = ((composer as ComposerImpl).consume(localContext) as Context).resources
                g3_2.c(context, resources, DetailsLoadEffect(context, resources, scope, null), composer, 584)
                val pagingStability = 0
                // There is one error snackbar per list. Each reads a possibly null Throwable from
                // rememberLoadError and gets an ActionPair over both lists that differs only in
                // its last argument: 0 for the primary list and 1 for the secondary list.
                val variantSwitch = ContextMenuSheet.rememberLoadError(retryStarted, composer, 8)
                ContextMenuSheet.errorSnackbar(
                    scope,
                    variantSwitch.getValue() as Throwable?,
                    null,
                    ActionPair(retryStarted, retryCompleted, 0),
                    composer,
                    70,
                    2
                )
                val variantSwitch2 = ContextMenuSheet.rememberLoadError(retryCompleted, composer, 8)
                ContextMenuSheet.errorSnackbar(
                    scope,
                    variantSwitch2.getValue() as Throwable?,
                    null,
                    ActionPair(retryStarted, retryCompleted, 1),
                    composer,
                    70,
                    2
                )
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }

            else -> {
                // Skip recomposition when nothing has changed
                if ((i and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        796878588,
                        "kz.brivarix.my_music.screen.MyMusicScreen.<anonymous>.<anonymous> (MyMusicScreen.kt:83)"
                    )
                }
                // Fields are read back under the names of the variant-2 constructor's arguments.
                // The tab is always MyMusicTab.DEFAULT.
                val isLoading = isEnabled
                val focusRequester = onClick
                val onFavoriteClick = state as Action
                val onShareClick = listener as Action
                val tab = MyMusicTab.DEFAULT
                val onDownloadClick = loadState as Action
                val onRemoveClick = itemsState as Action
                val onDeleteClick = coroutineScope as Action
                val onRefreshClick = isRefreshing as Action
                val lifecycleOwner = errorState as ValueCallback
                val impl = composer as ComposerImpl
                // lifecycleOwner is wrapped in CallbackWrapper(20, ...), and the wrapper is
                // rebuilt only when lifecycleOwner changes or the slot still holds EMPTY.
                // MyMusicContent therefore gets the same instance across recompositions while
                // lifecycleOwner stays the same.
                impl.startReplaceableGroup(1157296644)
                val callbackChanged = impl.changed(lifecycleOwner)
                var cached = impl.rememberedValue()
                if (callbackChanged || cached === RememberDefaults.EMPTY) {
                    cached = CallbackWrapper(20, lifecycleOwner)
                    impl.updateRememberedValue(cached)
                }
                impl.end(false)
                val wrappedCallback = cached as ValueCallback
                val items = navigator as PagingItems
                val changedFlags = flags
                val shiftedFlags = changedFlags shl 9
                val pagingStability = 0
                // The flag argument always contains 0x6000 and copies bits 1 to 3 of flags
                // unchanged, while other bits are moved by shifts and masks. For example, flags =
                // 0x12 gives 0x2, 0x6000 and (0x12 shl 3) and 0x380 = 0x80, with every other term
                // zero, so the argument is 0x6082.
                ComposeUtilsKt.MyMusicContent(
                    isLoading,
                    focusRequester,
                    onFavoriteClick,
                    onShareClick,
                    tab,
                    onDownloadClick,
                    onRemoveClick,
                    onDeleteClick,
                    onRefreshClick,
                    wrappedCallback,
                    items,
                    impl,
                    (changedFlags and 0xe) or 0x6000 or ((changedFlags shr 12) and 0x70) or
                        ((changedFlags shl 3) and 0x380) or ((changedFlags shr 15) and 0x1c00) or
                        (0x70000 and shiftedFlags) or (shiftedFlags and 0x380000) or
                        (0x1c00000 and changedFlags) or ((changedFlags shl 6) and 0xe000000),
                    8
                )
                // The snackbar shows the load error of the same PagingItems that MyMusicContent
                // received, and PagingRetryAction(items, 20) is its action.
                val loadError = ContextMenuSheet.rememberLoadError(items, impl, 8)
                ContextMenuSheet.errorSnackbar(
                    scope,
                    loadError.getValue() as Throwable?,
                    null,
                    PagingRetryAction(items, 20),
                    impl,
                    70,
                    2
                )
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }
        }
    }
}
