/*
 * Renders one screen per navigation destination, chosen by a fixed index, and connects that
 * screen's callbacks to a shared navigator. The class itself serves as the destination's content
 * function: invoke unwraps the back stack entry and passes the caller's composer on to
 * buildContent. Most branches of buildContent pull the dependencies they need from the current
 * Koin scope and remember them. They then wrap those dependencies, the navigator and a small
 * integer into action objects, and give those to the screen. One branch also needs a track placed
 * in a shared holder before the navigation to it happens.
 */
package app.albums

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.composables.MainSearchScreenKt.MainSearchScreen
import app.details.ArtistDetailsScreen
import app.flags.GenreDetailsScreen
import app.grid.screens.AlbumDetailsScreen
import app.home.compose.MainHomeScreen as mainHomeScreen
import app.legacy.LegacyApi
import app.navigation.AddToPlaylistCallbacks
import app.navigation2.AlbumsNavHandler
import app.navigation3.TrackMenuCallbacks
import app.onboard.api.OnboardGenresApi
import app.onboard.router.OnboardGenresRouter
import app.player.compose.ScreenComposables
import likedmusic.LikedTracksScreen
import app.prefetch.ArtistCacheAction
import app.prefetch.CompilationCacheAction
import app.ui2.DispatchLambda
import app.ui3.ComposeLayoutHelper
import app.ui4.MyMusicScreen
import app.ui4.RenamePlaylistDialog
import app.ui4.getViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner as ViewModelStoreOwnerProvider
import animation.TaskLambda
import compilations.screen.CompilationDetailsScreen
import androidx.navigation.NavBackStackEntry as BackStackEntry
import org.koin.compose.LocalKoinScope
import common.EmptyLambda
import navigation.route.NestedGraphNavigator
import artists.ArtistsViewModel
import playlists.navigation.PlaylistRoutes as LikedMusicViewModel
import search.SearchViewModel
import artists.ArtistSource
import state.ConstraintAnchors
import sheets.ContextMenuSheet
import ui.actions.DispatchTask
import mymusic.MyMusicViewModel
import viewmodel2.NavigationViewModel

/**
 * The only state is the two constructor values. Because featureIndex is fixed at construction, one
 * instance always renders the same branch. Every action object built below receives the same
 * callbacks navigator.
 */
class FeatureNavGraph(
    val callbacks: NestedGraphNavigator,
    val featureIndex: Int,
) : (Any?, Composer, Int) -> Unit {

    // Called as a destination's compiled content (entry, composer, changed flags).
    override fun invoke(
        backStackEntry: Any?, composer: Composer, changed: Int
    ) {
        // The entry is cast to the navigation back stack entry type inside the lambda, so a wrong
        // argument fails with ClassCastException when invoke runs. The lambda is then called
        // directly with the caller's composer and changed flags, so buildContent composes into the
        // caller's composition.
        val content: @Composable () -> Unit = { buildContent(backStackEntry = backStackEntry as BackStackEntry) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Indexes 0 through 8 each have their own branch. Any other value, including a negative one,
     * falls through to the search screen in the else branch.
     */
    @Composable
    fun buildContent(
        backStackEntry: BackStackEntry,
    ) {
        // nav is the same reference as callbacks. Some branches use one name and some the other,
        // and they behave the same either way.
        val nav = callbacks
        when (featureIndex) {
            0 -> {
                val koinScope = LocalKoinScope.current
                // Two of the three remember keys are constant nulls, so the lookup reruns only
                // when the Koin scope in composition changes. Otherwise each recomposition reuses
                // the first resolved instance. The cast throws ClassCastException if resolve
                // returns another type. Every lookup below follows this same pattern.
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(OnboardGenresRouter::class.java, koinScope, null, null)
                } as OnboardGenresRouter
                // Each PaywallNavigation built in this method gets a different integer: 0, 1, 2, 4
                // through 8, 10 and 11. Reusing a value would make two call sites
                // indistinguishable to that object.
                val paywallNav = PaywallNavigation(nav, compositionCache, 0)
                AlbumDetailsScreen(onNavigateToPaywall = paywallNav)
            }

            1 -> {
                val koinScope = LocalKoinScope.current
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(ArtistsViewModel::class.java, koinScope, null, null)
                } as ArtistsViewModel
                val compositionCache2 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(OnboardGenresRouter::class.java, koinScope, null, null)
                } as OnboardGenresRouter
                val paywallNav = PaywallNavigation(nav, compositionCache2, 1)
                // AlbumsNavHandler gets 0 here and 1 in the else branch. Both instances wrap an
                // ArtistsViewModel resolved the same way.
                val albumNav = AlbumsNavHandler(nav, compositionCache, 0)
                ArtistDetailsScreen(
                    onNavigateToAlbum = albumNav as (Any?) -> Unit,
                    onNavigateToPaywall = paywallNav, changed = 0, composer = currentComposer
                )
            }

            2 -> {
                val koinScope = LocalKoinScope.current
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(OnboardGenresRouter::class.java, koinScope, null, null)
                } as OnboardGenresRouter
                val paywallNav = PaywallNavigation(nav, compositionCache, 2)
                CompilationDetailsScreen(onNavigateToPaywall = paywallNav)
            }

            // Both actions here go to the navigator, but each is backed by a different dependency:
            // artist navigation uses ArtistSource and compilation navigation uses LegacyApi. This
            // screen gets no PaywallNavigation.
            3 -> {
                val koinScope = LocalKoinScope.current
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(ArtistSource::class.java, koinScope, null, null)
                } as ArtistSource
                val artistCacheAction = ArtistCacheAction(nav, compositionCache, 0)
                val compositionCache2 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(LegacyApi::class.java, koinScope, null, null)
                } as LegacyApi
                // CompilationCacheAction gets 0 here and 1 in the home branch below.
                val compilationCacheAction = CompilationCacheAction(callbacks, compositionCache2, 0)
                GenreDetailsScreen(
                    goToArtist = artistCacheAction,
                    goToCompilation = compilationCacheAction
                )
            }

            // The home screen gets two PaywallNavigation objects built on the same remembered
            // OnboardGenresRouter. Code 4 goes to goToProfile and code 5 to onNavigateToPaywall.
            // goToGenre receives an AddToPlaylistCallbacks backed by SearchViewModel.
            4 -> {
                val koinScope = LocalKoinScope.current
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(
                        OnboardGenresRouter::class.java, koinScope, null, null
                    )
                } as OnboardGenresRouter
                val paywallNav = PaywallNavigation(nav, compositionCache, 4)
                val compositionCache2 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(LegacyApi::class.java, koinScope, null, null)
                } as LegacyApi
                val compilationCacheAction = CompilationCacheAction(callbacks, compositionCache2, 1)
                val compositionCache3 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(SearchViewModel::class.java, koinScope, null, null)
                } as SearchViewModel
                val addToPlaylistCallbacks = AddToPlaylistCallbacks(nav, compositionCache3, 0)
                val paywallNav2 = PaywallNavigation(nav, compositionCache, 5)
                mainHomeScreen(
                    goToProfile = paywallNav,
                    goToCompilation = compilationCacheAction,
                    onNavigateToPaywall = paywallNav2,
                    goToGenre = addToPlaylistCallbacks, composer = currentComposer, changed = 0
                )
            }

            5 -> {
                val koinScope = LocalKoinScope.current
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(OnboardGenresRouter::class.java, koinScope, null, null)
                } as OnboardGenresRouter
                val paywallNav = PaywallNavigation(nav, compositionCache, 6)
                LikedTracksScreen(paywallNav)
            }

            // Six dependencies come from Koin through remember. NavigationViewModel is obtained
            // separately, from the view model store owner.
            6 -> {
                val koinScope = LocalKoinScope.current
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(ArtistsViewModel::class.java, koinScope, null, null)
                } as ArtistsViewModel
                val compositionCache2 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(ArtistSource::class.java, koinScope, null, null)
                } as ArtistSource
                val compositionCache3 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(OnboardGenresApi::class.java, koinScope, null, null)
                } as OnboardGenresApi
                val compositionCache4 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(LikedMusicViewModel::class.java, koinScope, null, null)
                } as LikedMusicViewModel
                val compositionCache5 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(OnboardGenresRouter::class.java, koinScope, null, null)
                } as OnboardGenresRouter
                val compositionCache6 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(MyMusicViewModel::class.java, koinScope, null, null)
                } as MyMusicViewModel
                // If no ViewModelStoreOwner is in composition, checkNotNull throws
                // IllegalStateException with this message before any view model is requested.
                val localViewModelStoreOwner = checkNotNull(ViewModelStoreOwnerProvider.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val defaultCreationExtras = org.koin.viewmodel.defaultExtras(localViewModelStoreOwner)
                // The view model comes from the owner's viewModelStore rather than from remember.
                // It is created with extras built from that same owner and the current Koin scope.
                // A result of another type makes the cast throw.
                val navigationViewModel = getViewModel(NavigationViewModel::class, localViewModelStoreOwner.viewModelStore, null, defaultCreationExtras, LocalKoinScope.current, null) as NavigationViewModel
                // isPremium starts at false, so the screen shows the non-premium state until
                // isPremium emits.
                val obj = navigationViewModel.isPremium.value as Boolean
                // MyMusicScreen takes its arguments by position, so their order here must match
                // its parameter list. DispatchTask codes 0 to 3 each pair with a different
                // dependency. The LikedMusicViewModel instance backs both dispatchLambda and
                // dispatchTask4.
                val dispatchTask = LikedMusicTask(nav, compositionCache3)
                val dispatchTask2 = DispatchTask(nav, 0, compositionCache2)
                val dispatchTask3 = DispatchTask(nav, 1, compositionCache)
                val dispatchLambda = DispatchLambda(nav, 16, compositionCache4)
                val paywallNav = PaywallNavigation(nav, compositionCache5, 7)
                // Both PaywallNavigation objects share compositionCache5. Only their codes, 7 and
                // 8, differ.
                val paywallNav2 = PaywallNavigation(nav, compositionCache5, 8)
                val dispatchTask4 = DispatchTask(nav, 2, compositionCache4)
                val dispatchTask5 = DispatchTask(nav, 3, compositionCache6)
                MyMusicScreen(
                    obj,
                    dispatchTask,
                    dispatchTask2,
                    dispatchTask3,
                    dispatchLambda,
                    paywallNav,
                    paywallNav2,
                    dispatchTask4,
                    dispatchTask5, currentComposer, 0
                )
            }

            // This branch needs no Koin lookup. TrackMenuCallbacks carries only the navigator and
            // code 3, while the context menu branch uses code 4.
            7 -> {
                RenamePlaylistDialog(
                    TrackMenuCallbacks(nav, 3)
                )
            }

            8 -> {
                val koinScope = LocalKoinScope.current
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(OnboardGenresRouter::class.java, koinScope, null, null)
                } as OnboardGenresRouter
                // If the entry has no arguments, the safe call makes the track id null. The check
                // below then fails whenever a held track is present.
                val args = backStackEntry.arguments
                val serializable = args?.getSerializable("key_trackId")
                // The track is handed over once through a shared holder and must match the route argument.
                val track = remember {
                    // This block runs only on the first composition of this entry. It takes the
                    // held track and clears the holder, so later recompositions keep the
                    // remembered track even though the holder is now null. If remember starts over
                    // on a fresh composition, the holder is found cleared and the check below
                    // throws, unless something has set the holder again.
                    val held = ConstraintAnchors.currentContextTrack
                    ConstraintAnchors.currentContextTrack = null
                    held
                }
                val contextTrack = track
                // The check runs on every recomposition, but always against the remembered track.
                // It fails if the holder was empty at the first read, or if the track's id does
                // not equal key_trackId. For example, a held track with id X on a route carrying Y
                // throws IllegalStateException.
                if (contextTrack == null || (contextTrack.trackId != serializable)) throw IllegalStateException("No track passed to context menu")
                val args2 = backStackEntry.arguments
                // A missing bundle or a missing key both give an empty string rather than null.
                val string = args2?.getString("key_playlistId") ?: ""
                val trackMenuCallbacks = TrackMenuCallbacks(nav, 4)
                val paywallNav = PaywallNavigation(nav, compositionCache, 10)
                // friendsModeStore receives the shared EmptyLambda instead of an object built on
                // nav.
                ContextMenuSheet(
                    track = contextTrack,
                    playlistId = string,
                    menuCallbacks = trackMenuCallbacks,
                    navigateToArtistSearch = paywallNav,
                    friendsModeStore = EmptyLambda
                )
            }

            else -> {
                // Every featureIndex outside 0 to 8 lands here. ArtistCacheAction,
                // AlbumsNavHandler and AddToPlaylistCallbacks get code 1 here, whereas branches 3,
                // 1 and 4 give them 0.
                val koinScope = LocalKoinScope.current
                val compositionCache = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(ArtistSource::class.java, koinScope, null, null)
                } as ArtistSource
                val artistCacheAction = ArtistCacheAction(nav, compositionCache, 1)
                val compositionCache2 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(ArtistsViewModel::class.java, koinScope, null, null)
                } as ArtistsViewModel
                val albumNav = AlbumsNavHandler(nav, compositionCache2, 1)
                val compositionCache3 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(SearchViewModel::class.java, koinScope, null, null)
                } as SearchViewModel
                val addToPlaylistCallbacks = AddToPlaylistCallbacks(nav, compositionCache3, 1)
                val compositionCache4 = remember(null, koinScope, null) {
                    ComposeLayoutHelper.resolve(OnboardGenresRouter::class.java, koinScope, null, null)
                } as OnboardGenresRouter
                val paywallNav = PaywallNavigation(nav, compositionCache4, 11)
                // The arguments are passed by position, so reordering them changes which callback
                // the search screen calls for each action.
                MainSearchScreen(
                    artistCacheAction,
                    albumNav,
                    addToPlaylistCallbacks,
                    paywallNav, currentComposer, 0
                )
            }
        }
    }
}
