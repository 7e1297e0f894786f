/*
 * Builds the player, cache and playback objects for a Koin scope, and draws a few Compose screen
 * pieces, choosing which by the integer kind fixed at construction. A call to invoke with kinds 0
 * to 9 takes the first argument as a Koin Scope, resolves its dependencies by type and returns a
 * new object. Other kinds take a Composer and a change mask and run the shared composable body,
 * which switches on kind again. Several builders resolve types that other kinds construct: kind 3
 * needs AudioAttributes (kind 2), kind 5 needs SimpleCache (kind 6) and the HTTP factory (kind 4),
 * and kind 6 needs the database provider (kind 7).
 */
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

import sg.ErrorEvents as ApiClient

import app.remote.SafeCallRunner as ArtworkResolver

import app.playback4.TrackListenedEventHandler as PlaybackController

import app.playlist.events.ConnectivityMonitor
import playlist.PlaylistEvents as UserPlaylistsRepository

import app.hitter.tasks.FreemiumAwareDataSourceFactory as TrackDataSourceFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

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
 * One class serves every kind as a two-argument function, so a wrong kind for the given arguments
 * fails at the cast inside invoke with a ClassCastException.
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

            // Search screen for adding tracks to a playlist, with a top bar laid over scrolling
            // content.
            12 -> {
                // Both view models come from Koin and are passed to both the content and the top
                // bar, so both act on the same state.
                val viewModel = koinViewModel<PlaylistTrackViewModel>()
                val viewModel2 = koinViewModel<PlaylistEditorViewModel>()
                val uiState by viewModel.uiState.collectAsState()
                val query by viewModel.query.collectAsState()
                val snackbarHostState = remember { SnackbarHostState() }
                val connectivityMonitor = getKoin().get<ConnectivityMonitor>()
                // Asks the monitor on every call, so the content always gets the current online
                // status.
                val isOnline = { connectivityMonitor.isOnline() }

                // The top bar is drawn after the content, so it sits on top of it.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Holds the measured top bar size, which stays zero until the first layout, so
                    // the content can offset itself below the bar.
                    val baseSpacing2 = remember { mutableStateOf(DpSize.Zero) }
                    // Animates between successive uiState values with a fade.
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
                    // Density is read here to turn the pixel size from onSizeChanged into dp.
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
                                            // For example, 1080 by 154 px at density 2.75 gives
                                            // about 392.7 by 56 dp.
                                            DpSize(size.width.toDp(), size.height.toDp())
                                        }
                                    }
                                }
                            ),
                        viewModel,
                        viewModel2,
                    )
                    // Resources are read during composition because the effect below runs outside
                    // it.
                    val moreOptions = LocalContext.current.resources
                    // Keyed on the view model, so message collection starts once and restarts only
                    // if a different instance arrives.
                    LaunchedEffect(viewModel) {
                        collectSnackbarMessages(viewModel, moreOptions, snackbarHostState)
                    }
                }
            }

            else -> {
                // Covers kind 13 and any other kind outside 10 to 12, showing the same label as
                // kind 11.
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
     * Kinds 0 to 9 ignore the second argument and return a new object on each call; any other kind
     * runs the body and returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = arg1 as Scope
                // The queue is built only from the track repository.
                PlayerQueue(scope.get<TrackRepository2>())
            }

            1 -> {
                val scope = arg1 as Scope
                // Collects eight dependencies, including the queue and player that kinds 0 and 3
                // construct.
                MusicServerConnection(
                    scope.androidContext(),
                    scope.get<TrackRepository2>(),
                    scope.get<PlayerQueue>(),
                    scope.get<ExoPlayer>(),
                    scope.get<ApiClient>(),
                    scope.get<UserPlaylistsRepository>(),
                    scope.get<NetworkMonitor>(),
                    scope.get<ConnectivityMonitor>(),
                )
            }

            2 -> {
                // Takes no arguments from the scope; this is the AudioAttributes value that kind 3
                // resolves by type.
                AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()
            }

            3 -> {
                val scope = arg1 as Scope
                // The data source factory given here is replaced on the next line, so only the
                // extractors factory remains in effect.
                val mediaSourceFactory = DefaultMediaSourceFactory(DefaultDataSource.Factory(scope.androidContext()), DefaultExtractorsFactory())
                // Every item opens through the track data sources.
                mediaSourceFactory.setDataSourceFactory(scope.get<TrackDataSourceFactory>())
                // Built with the application context, so the player does not hold on to any
                // screen.
                ExoPlayer.Builder(scope.androidContext()).setMediaSourceFactory(mediaSourceFactory).build().apply {
                    // Music attributes with the player handling audio focus, and a pause when the
                    // output becomes noisy (headphones unplugged).
                    setAudioAttributes(scope.get<AudioAttributes>(), true)
                    setHandleAudioBecomingNoisy(true)
                }
            }

            4 -> {
                // An HTTP factory with the library's defaults, which kind 5 resolves as its
                // upstream.
                DefaultHttpDataSource.Factory()
            }

            5 -> {
                val scope = arg1 as Scope
                // Reads hit the cache first and misses go to HTTP; with a null write sink factory
                // the library treats the cache as read-only here.
                CacheDataSource.Factory()
                    .setCache(scope.get<SimpleCache>())
                    .setUpstreamDataSourceFactory(scope.get<DefaultHttpDataSource.Factory>())
                    .setCacheWriteDataSinkFactory(null)
            }

            6 -> {
                val scope = arg1 as Scope
                // The cache lives in a "hitter" folder under the app's external files directory;
                // the no-op evictor never removes entries.
                SimpleCache(
                    File(
                        scope.androidContext().getExternalFilesDir(null),
                        "hitter"
                    ),
                    NoOpCacheEvictor(),
                    scope.get<StandaloneDatabaseProvider>(),
                )
            }

            7 -> {
                val scope = arg1 as Scope
                // The database provider keeps the cache index, which kind 6 needs.
                StandaloneDatabaseProvider(scope.androidContext())
            }

            8 -> {
                val scope = arg1 as Scope
                // Wraps the resolved DataSource.Factory with the URL resolver, the two monitors
                // and the API client.
                TrackDataSourceFactory(
                    scope.get<TrackUrlResolver>(),
                    scope.get<ConnectivityMonitor>(),
                    scope.get<DataSource.Factory>(),
                    scope.get<NetworkMonitor>(),
                    scope.get<ApiClient>(),
                )
            }

            9 -> {
                val scope = arg1 as Scope
                // Dependencies are fetched one at a time and passed in the constructor's order.
                val appSettings = scope.get<AppSettings>()
                val player = scope.get<ExoPlayer>()
                val connectivityMonitor = scope.get<ConnectivityMonitor>()
                val artworkResolver = scope.get<ArtworkResolver>()
                val networkMonitor = scope.get<NetworkMonitor>()

                PlaybackController(appSettings, player, connectivityMonitor, artworkResolver, networkMonitor)
            }

            else -> {
                // The second argument is the change mask, passed as a Number and narrowed to Int.
                content(arg1 as Composer, (arg2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * One shared instance per kind, so callers reuse it rather than allocating a new function each
     * time.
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
