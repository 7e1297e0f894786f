/*
 * Bundles a receiver, an argument and an integer kind into a no-argument callback. Invoking it
 * routes by kind to dispatch, which casts both objects to the types that kind expects and performs
 * one action: navigating, updating view model state, forwarding a value to a lambda, or resolving
 * a class from a dependency scope. Kinds 5 and 11 create an object, store it and return it, and
 * kind 25 returns the resolved instance. Every other kind returns Unit, including kinds that have
 * no branch in dispatch.
 */
package ui.actions

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import androidx.paging.compose.LazyPagingItems
import app.playlist2.CreatePlaylistViewModel
import app.playlist2.PlaylistViewModel
import app.playlist2.RenamePlaylistViewModel
import data.TracksProvider as PlaylistUpdateSource
import sources.PlaylistTrackSource as PlaylistUpdater
import app.playlists.MyPlaylistsResultMapper
import app.playlist.ui.PlaylistsViewModel
import app.model.Banner
import app.model.Language
import app.model.Playlist
import app.model.PowerProvider
import app.model.Purchase2
import app.model.Track
import app.playlist.PlaylistEditorViewModel
import viewmodel2.NavigationViewModel
import app.language.ChangeLanguageError
import app.onboard.router.OnboardGenresRouter
import kotlin.reflect.KClass
import app.player.MediaViewModel
import app.player.state.MusicControlButtonState
import app.playlist.SearchViewModel
import artists.ArtistsViewModel
import playlistusecases.ReceiveMyPlaylistsUseCase as PlaylistApi
import playlists.navigation.PlaylistRoutes as LikedMusicViewModel
import mymusic.MyMusicViewModel as DownloadedCategory
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator
import org.koin.core.parameter.ParametersHolder as KoinParams
import org.koin.core.scope.Scope as DependencyScope
import artists.ArtistSource
import state.SearchTab as SortOption

// One callback class shared by many call sites; `kind` selects the action.
// Kinds 5, 11, 18 and 25 produce a value, all others act and return Unit.
class DispatchTask(
    private val receiver: Any?,
    private val kind: Int,
    private val argument: Any?,
) : () -> Any? {

    /**
     * Each branch casts receiver and argument before acting, so a pair that does not fit the kind
     * fails with ClassCastException at the first cast.
     */
    private fun dispatch(): Any? {
        when (kind) {
            // Kinds 0 to 2 each send the nested navigator to one fixed route.
            0 -> {
                val nav = receiver as NestedGraphNavigator
                val src = argument as ArtistSource
                nav.navigate("artists/liked")
            }

            1 -> {
                val nav = receiver as NestedGraphNavigator
                val filterVm = argument as ArtistsViewModel
                nav.navigate("albums/liked")
            }

            2 -> {
                val nav = receiver as NestedGraphNavigator
                val listVm = argument as LikedMusicViewModel
                nav.navigate("playlist/add")
            }

            3 -> {
                val nav = receiver as NestedGraphNavigator
                val catKey = argument as DownloadedCategory
                // The category key comes from the extension below, giving the route
                // downloaded/tracks.
                nav.navigate("downloaded/${catKey.key}")
            }

            // Looks up a nested graph registered under the request's destination. If found, that
            // graph's controller navigates to its route with launchSingleTop, which avoids pushing
            // a second copy when it is already on top. Otherwise the root navigator takes the
            // destination string directly.
            12 -> {
                val rootNav = receiver as RootGraphNavigator
                val namedNav = argument as NavigationRequest
                val key = namedNav.destination
                val target = rootNav.graphs[key] as NestedGraphNavigator?
                if (target != null) {
                    val cfg: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
                    val controller = target.rootNavigator.navController
                    val route = target.route
                    controller.navigate(route, navOptions(cfg))
                } else rootNav.navigate(namedNav.destination)
            }

            13 -> {
                val rootRouter = argument as OnboardGenresRouter
                val rootNav = receiver as RootGraphNavigator
                rootNav.navigate("paywall")
            }

            25 -> {
                // Resolves an instance of the given class from the dependency scope and hands it
                // back to the caller.
                return (receiver as DependencyScope).get(argument as KClass<*>)
            }

            9 -> {
                val manuallyPlaylistVm = receiver as PlaylistViewModel
                val currentPlaylistProvider = argument as LazyPagingItems<*>
                // Reloads the playlist in the view model first, then refreshes the paging items so
                // their pages load again.
                manuallyPlaylistVm.loadPlaylist()
                currentPlaylistProvider.refresh()
            }

            16 -> {
                val vm = receiver as PlaylistEditorViewModel
                val mutable = argument as SortOption
                vm.sortState.value = (mutable)
            }

            6 -> {
                val targetFloat = argument as MutableFloatState
                val feedTracks = receiver as MusicControlButtonState
                // The sign picks the direction: 0.4 skips to the next track, -0.4 to the previous
                // one, and exactly 0 does nothing.
                if (targetFloat.floatValue > 0f) (feedTracks).onSkipNextButtonPressed.invoke()
                else if (targetFloat.floatValue < 0f) (feedTracks).onSkipPrevButtonPressed.invoke()
            }

            // Uses the text state's current value as the new name.
            10 -> {
                (receiver as RenamePlaylistViewModel).renamePlaylist((argument as MutableState<String>).value)
            }

            8 -> {
                (receiver as CreatePlaylistViewModel).createPlaylist((argument as MutableState<String>).value)
            }

            // Replaces any earlier value with true paired with the receiver track.
            14 -> {
                (argument as MutableState<Pair<Boolean, Track>?>).value =
                    Pair(true, receiver as Track)
            }

            // Clears focus with force set to true, then turns off the search view model's loading
            // flag.
            15 -> {
                (receiver as FocusManager).clearFocus(true)
                (argument as SearchViewModel).loadingState.value = false
            }

            // Kinds 21 to 24, 4 and 20 each pass a value to a receiver lambda; 22 passes the
            // purchase type's name and 23 passes the banner's redirect URL.
            21 -> {
                val sink = receiver as (String) -> Unit
                val value = argument as String
                sink(value)
            }

            19 -> {
                val onboardingRouter = receiver as LanguageRouter
                val errorState = argument as ChangeLanguageError
                // Applies the language chosen in the error state through the router.
                onboardingRouter.changeLanguage(errorState.chosenLanguage)
            }

            22 -> {
                (receiver as (String) -> Unit)((argument as Purchase2).type.name)
            }

            23 -> {
                (receiver as (String) -> Unit)((argument as Banner).redirectUrl)
            }

            24 -> {
                val dl = receiver as (PowerProvider) -> Unit
                val provider = argument as PowerProvider
                dl(provider)
            }

            4 -> {
                val sink = receiver as (Playlist) -> Unit
                val value = argument as Playlist
                sink(value)
            }

            20 -> {
                val sink = receiver as (Language) -> Unit
                val value = argument as Language
                sink(value)
            }

            // Kinds 5 and 11 share one branch. Its inner when builds an object, saves it on the
            // receiver or the argument, and returns it.
            5, 11 -> {
                val newState = when (kind) {
                    11 -> {
                        val pVm = receiver as PlaylistViewModel
                        val updProp = argument as PlaylistUpdateSource
                        // The new source pairs the view model's playlist id with the given
                        // provider and is kept as lastPlaylist.
                        val newUpd = PlaylistUpdater(pVm.playlistId, updProp)
                        pVm.lastPlaylist = newUpd
                        newUpd
                    }

                    else -> {
                        val navi = receiver as PlaylistApi
                        val host = argument as NavigationViewModel
                        // The mapper wraps the playlists use case and becomes the host's
                        // navigator.
                        val navigator = MyPlaylistsResultMapper(navi)
                        host.navigator = navigator
                        navigator
                    }
                }
                return newState
            }
        }
        // Every branch without its own return ends here, so its caller gets Unit.
        return Unit
    }

    override fun invoke(): Any? {
        // Routing depends only on which list holds the kind; a listed kind with no matching
        // dispatch branch still returns Unit.
        return with(kind) {
            when (this) {
                18 -> dispatch()
                7, 14, 10, 17, 0, 1, 2, 3, 19, 16, 15, 6, 26, 12, 13, 4, 9, 20, 21, 22, 23, 24, 8 -> dispatch()
                else -> {
                    when (kind) {
                        5, 11, 25 -> dispatch()
                        // Its lines are in DispatchTask.lib.kt (left out of the build).
                        else -> Unit
                    }
                }
            }
        }
    }
}

/** The downloaded feature's key in its route downloaded/{key_downloadedId}: the downloaded tracks. */
private val DownloadedCategory.key: String get() = "tracks"
