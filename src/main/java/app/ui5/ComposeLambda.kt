package app.ui5

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

import api.ApiClient

import artwork.ArtworkResolver

import controller.PlaybackController

import app.playlist.events.ConnectivityMonitor
import core.UserPlaylistsRepository

import datasource.TrackDataSourceFactory

import java.io.File

import kotlin.jvm.internal.Lambda

import kz.brivarix.music.R

import network.NetworkMonitor

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.scope.Scope

import app.media.MusicServerConnection
import app.media.PlayerQueue

import app.playlist.PlaylistEditorViewModel
import app.playlist.PlaylistTrackViewModel

import searchscreen.AddToPlaylistSearchContent
import searchscreen.AddToPlaylistSearchTopBar
import searchscreen.collectSnackbarMessages

import app.chart.AppSettings

import app.theme.ThemeColors

import app.core.TrackRepository2
import app.core.TrackUrlResolver

/**
 * One class serves several kinds, chosen by kind. Kinds 0 to 9 build an object from the Koin Scope
 * passed as the first argument. The other kinds treat the two arguments as a composer and a change
 * mask, and run the body.
 */
class ComposeLambda(
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Content of the composable kinds 10 to 13.
    private val body: @Composable () -> Unit = {
        when (kind) {
            10 -> {
                Image(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = "Close",
                    colorFilter = ColorFilter.tint(LocalContentColor.current),
                )
            }

            11 -> {
                Text(text = stringResource(R.string.label_playlist_name))
            }

            12 -> {
                val viewModel = koinViewModel<PlaylistTrackViewModel>()
                val viewModel2 = koinViewModel<PlaylistEditorViewModel>()
                val uiState by viewModel.uiState.collectAsState()
                val query by viewModel.query.collectAsState()
                val snackbarHostState = remember { SnackbarHostState() }
                val connectivityMonitor = getKoin().get<ConnectivityMonitor>()
                // Wrapped in a lambda so connectivity is read each time it is called, not fixed at
                // composition.
                val isOnline = { connectivityMonitor.isOnline() }

                Box(modifier = Modifier.fillMaxSize()) {
                    // Holds the top bar's size. It starts at zero, so the content gets a zero size
                    // until the bar is first measured. Writing it recomposes the readers.
                    val baseSpacing2 = remember { mutableStateOf(DpSize.Zero) }
                    Crossfade(
                        targetState = uiState,
                        modifier = Modifier.fillMaxSize(),
                        label = "add to playlist search screen",
                    ) { state ->
                        AddToPlaylistSearchContent(
                            state,
                            viewModel2,
                            snackbarHostState,
                            baseSpacing2.value,
                            isOnline,
                            query,
                            viewModel,
                        )
                    }
                    // The remember below is keyed on this density, so a density change rebuilds
                    // the size callback.
                    val baseSpacing = LocalDensity.current
                    AddToPlaylistSearchTopBar(
                        Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.whiteBackground.copy(alpha = 0.8f))
                            .onSizeChanged(
                                // Keeps the measured size of the top bar in dp.
                                remember(baseSpacing, baseSpacing2) {
                                    { size: IntSize ->
                                        baseSpacing2.value = with(baseSpacing) {
                                            // For example, 300 by 150 pixels at density 2.0 gives
                                            // 150 by 75 dp.
                                            DpSize(size.width.toDp(), size.height.toDp())
                                        }
                                    }
                                }
                            ),
                        viewModel,
                        viewModel2,
                    )
                    val moreOptions = LocalContext.current.resources
                    // Collection restarts only when the view model instance changes, and it is
                    // cancelled when this leaves composition.
                    LaunchedEffect(viewModel) {
                        collectSnackbarMessages(viewModel, moreOptions, snackbarHostState)
                    }
                }
            }

            else -> {
                // Kind 13 and any kind without its own branch show the same label as kind 11.
                Text(text = stringResource(R.string.label_playlist_name))
            }
        }
    }

    // A composable lambda is called with the composer and the change mask.
    fun content(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Kinds 0, 1, 3, 5, 6, 7, 8 and 9 need a Scope as arg1. Kinds 2 and 4 ignore both arguments.
     * Any other kind needs a Composer and a Number, and throws ClassCastException otherwise.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = arg1 as Scope
                PlayerQueue(scope.get<TrackRepository2>())
            }

            1 -> {
                val scope = arg1 as Scope
                MusicServerConnection(
                    scope.androidContext(),
                    scope.get<TrackRepository2>(),
                    scope.get<PlayerQueue>(),
                    scope.get<w6.u_2>(),
                    scope.get<ApiClient>(),
                    scope.get<UserPlaylistsRepository>(),
                    scope.get<NetworkMonitor>(),
                    scope.get<ConnectivityMonitor>(),
                )
            }

            2 -> {
                y6.e_2(2, 0, 1, 1, 0)
            }

            3 -> {
                val scope = arg1 as Scope
                val builder = w6.t_2(scope.androidContext())
                val mediaSourceFactory = c8.j_2(c9.s_2(scope.androidContext()), e7.k_2())
                val dataSourceFactory: c9.j_2 = scope.get<TrackDataSourceFactory>()

                // Sets the data source factory; the delegate maps are cleared when it changes.
                mediaSourceFactory.b = dataSourceFactory
                val delegateFactoryLoader = mediaSourceFactory.a
                // This is an identity test, not equals. Passing the same instance again keeps both
                // cached maps.
                if (dataSourceFactory !== delegateFactoryLoader.e) {
                    delegateFactoryLoader.e = dataSourceFactory
                    (delegateFactoryLoader.b as MutableMap<*, *>).clear()
                    (delegateFactoryLoader.d as MutableMap<*, *>).clear()
                }

                // The builder may only be built once.
                s9.a_2.G(!builder.t)
                // Each builder write is guarded by the check. The flag is set only after the data
                // source is stored, so a second build of the same builder fails the check.
                builder.d = w6.p_2(0, mediaSourceFactory)
                s9.a_2.G(!builder.t)
                builder.t = true
                val player = w6.f0_2(builder)

                // Applies the player's current audio attributes again.
                player.Z()
                val audioAttributes = player.U
                player.Z()
                if (!player.Z) {
                    // When the attributes are equal, N and the listener event are skipped. The
                    // audio focus manager and the track selector still receive them.
                    val unchanged = e9.h0_2.a(player.U, audioAttributes)
                    val listeners = player.l
                    if (!unchanged) {
                        player.U = audioAttributes
                        player.N(1, 3, audioAttributes)
                        listeners.r(20, j3.b_2(10, audioAttributes))
                    }
                    val audioFocusManager = player.A
                    audioFocusManager.c(audioAttributes)
                    val trackSelector = player.h as a9.q_2
                    // The compare and the assignment share the lock on trackSelector.c so they
                    // happen as one step. f() then runs outside the lock, and only when the value
                    // differed.
                    val changed = synchronized(trackSelector.c) {
                        val differs = !trackSelector.h.equals(audioAttributes)
                        trackSelector.h = audioAttributes
                        differs
                    }
                    if (changed) {
                        trackSelector.f()
                    }
                    val playWhenReady = player.D()
                    val playerCommand = audioFocusManager.e(player.E(), playWhenReady)
                    // The second argument is 2 only when playWhenReady is true and the command is
                    // not 1; every other case passes 1.
                    player.W(playerCommand, if (playWhenReady && playerCommand != 1) 2 else 1, playWhenReady)
                    listeners.n()
                }
                player.Z()
                if (!player.Z) {
                    player.z.g(true)
                }
                player
            }

            4 -> {
                c9.u_2()
            }

            5 -> {
                val scope = arg1 as Scope
                d9.c_2().apply {
                    this.a = scope.get<d9.v_2>()
                    this.e = scope.get<c9.u_2>()
                    this.c = null
                    this.d = true
                }
            }

            6 -> {
                val scope = arg1 as Scope
                // Loads the cache class before the cache is created.
                d9.v_2.i
                d9.v_2(
                    File(
                        scope.androidContext().getExternalFilesDir(null),
                        "hitter"
                    ),
                    d9.s_2(),
                    scope.get<a7.b_2>(),
                )
            }

            7 -> {
                val scope = arg1 as Scope
                a7.b_2(scope.androidContext())
            }

            8 -> {
                val scope = arg1 as Scope
                TrackDataSourceFactory(
                    scope.get<TrackUrlResolver>(),
                    scope.get<ConnectivityMonitor>(),
                    scope.get<c9.j_2>(),
                    scope.get<NetworkMonitor>(),
                    scope.get<ApiClient>(),
                )
            }

            9 -> {
                val scope = arg1 as Scope
                val appSettings = scope.get<AppSettings>()
                val player = scope.get<w6.u_2>()
                val connectivityMonitor = scope.get<ConnectivityMonitor>()
                val artworkResolver = scope.get<ArtworkResolver>()
                val networkMonitor = scope.get<NetworkMonitor>()

                PlaybackController(appSettings, player, connectivityMonitor, artworkResolver, networkMonitor)
            }

            else -> {
                // The change mask arrives boxed, so it is read as a Number and narrowed to Int.
                content(arg1 as Composer, (arg2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * An instance holds only its kind, so one shared instance per kind serves every caller.
     */
    companion object {
        @JvmField
        val kindZero = ComposeLambda(0)

        @JvmField
        val kindOne = ComposeLambda(1)

        @JvmField
        val kindTwo = ComposeLambda(2)

        @JvmField
        val kindThree = ComposeLambda(3)

        @JvmField
        val kindFour = ComposeLambda(4)

        @JvmField
        val kindFive = ComposeLambda(5)

        @JvmField
        val kindSix = ComposeLambda(6)

        @JvmField
        val kindSeven = ComposeLambda(7)

        @JvmField
        val kindEight = ComposeLambda(8)

        @JvmField
        val kindTen = ComposeLambda(10)

        @JvmField
        val kindEleven = ComposeLambda(11)

        @JvmField
        val kindTwelve = ComposeLambda(12)

        @JvmField
        val kindThirteen = ComposeLambda(13)
    }
}
