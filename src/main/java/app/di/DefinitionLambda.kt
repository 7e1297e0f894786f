/*
 * Builds the objects the app's dependency injection hands out, with one class standing in for many
 * definition functions. Each instance has the shape of a Koin definition, taking a Scope and a
 * ParametersHolder, and its integer kind picks which branch of invoke runs. Most branches resolve
 * a first dependency through Helpers.resolveDependency, fetch the rest with scope.get, and pass
 * them to a view model constructor. Kinds 0 and 2 go through createSingle instead. Kind 2 builds
 * the PlaylistsViewModelFactory whose properties kind 1 reads to build PlaylistsViewModel, so that
 * factory must be resolvable wherever kind 1 is used.
 */
package app.di

import artists.ArtistsViewModel
import androidx.lifecycle.SavedStateHandle
import app.artist.playlist.ArtistPlaylistViewModel
import app.artist.playlist.TrackListViewModel
import artists.ArtistSource
import app.auth.ui.AuthViewModel
import activity.AppViewModel as BootstrapViewModel
import app.album2.AlbumViewModel
import app.album2.PlayerViewModel as GenreViewModel
import config.AppConfigProvider
import app.core.BooleanFlagChecker
import app.core.ConfigLookupPair
import app.core.DownloadedTrackReporter
import app.core.FetchResultLoader
import app.core.ServiceBundle as PlaybackServices
import app.core.ResourcesHolder
import app.core.SafeRequestRunner
import app.core.SourceHolder
import app.core.SourceRef
import app.core.SourceResources
import app.core.TrackPageFetcher as TrackPageLoader
import app.core.TrackRepository
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import app.core.SourceHolder as PlayerEventSource
import app.status.PlayerStatusStore as PlayerEvents
import app.home.viewmodel.HomeViewModel as LikedGenresViewModel
import app.navigation2.DefaultGraphFactory as GraphFactory
import helpers.Helpers
import app.hitter.remote.DataBundle
import app.hitter.remote.RegistrationRepository as RemoteBundle
import app.hitter.remote.CallRepository as RemoteClient
import app.hitter.remote.SourceHolder as RemoteSource
import app.hitter.remote.VerificationRepository
import hittersync.HitterSyncViewModel
import app.flow.collect2.ClientHolder
import app.flow.collect2.ConfigHolder
import app.flow.collect2.ProductHolder
import app.flow.collect2.SessionHolder
import app.playback5.SessionHub
import app.legacy.LegacyApi
import app.flow.collect.LikedMusicViewModel
import likes.sync.GenresViewModel as LikesSyncViewModel
import app.media.MusicServerConnection
import app.model.Track
import playlistscreen.EmptyLambda as DefaultPlaylistsMode
import playlistscreen.PlaylistRepository as PlaylistsMode
import app.flow.MusicRepositoryImpl
import app.flow.SyncUseCase
import mymusic.MyMusicViewModel
import viewmodel2.NavigationViewModel
import app.storage.NetworkModule
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import app.prefs.PreferenceStore as AuthSource
import app.playback.PlaybackDataHolder
import app.playback.ServiceInvoker
import app.playback.ServiceQuerier
import app.playback.ServiceTextInvoker
import app.compilations.vm.CompilationViewModel as PlaybackViewModel
import app.player.PlayerViewModel
import app.player.TrackViewModel
import app.player.api.PlayerCallback
import app.playlist.PlaylistEditorViewModel
import app.playlist.SearchViewModel as PlaylistSearchViewModel
import app.playlist.PlaylistTrackViewModel
import data.PlaylistRenamer as CacheStore
import playlistusecases.ReceiveMyPlaylistsUseCase as LikeStore
import playlistusecases.RemoveTrackFromPlaylistUseCase as Logger
import playlistusecases.CreatePlaylistUseCase as PlaylistRepository
import data.PlaylistLoader as PlaylistRequest
import playlistusecases.AddTrackToPlaylistUseCase as PlaylistSource
import data.TracksProvider as PlaylistUseCase
import data.PlaylistUseCase as TrackSource
import app.playlist2.PlaylistViewModel as CreatePlaylistViewModel
import app.playlist2.CreatePlaylistViewModel as PlaylistMenuViewModel
import app.playlist2.RenamePlaylistViewModel
import playlists.navigation.PlaylistRoutes as PlaylistEditReporter
import app.playlist.ui.PlaylistsViewModel
import app.playlist.ui.PlaylistsViewModelFactory
import sg.TrackMessageState as SettingsStore
import app.flow4.PaywallViewModel
import app.flow4.UserProfileViewModel
import profile.UserSessionViewModel
import app.genre.remote.ApiHolder
import app.genre.remote.ServiceHolder as ApiServiceHolder
import app.genre.remote.ArtistPageFetcher
import app.genre.remote.CompilationPageFetcher
import app.genre.remote.GenrePageFetcher
import app.genre.remote.TrackPageFetcher
import app.download.TrackDownloaderImpl as SyncRequestHandler
import search.SearchViewModel
import app.genres.GenreDetailsViewModel as SearchSourceViewModel
import app.session2.GatewayHolder
import app.session2.RepositoryHolder
import app.session2.SessionDependencies
import app.session2.SessionRepository
import app.settings.LanguageViewModel
import app.data.source.LikedGenresSyncUseCase
import app.remote2.MusicCatalog as LikesSource
import app.data.source.GenresUseCase as PlaylistSearchSource
import app.data.source.TracksByGenreSyncUseCase as SearchRequestSource
import app.remote2.MusicCatalog as SearchSource
import app.data.source.ArtistsByGenreSyncUseCase as SearchStateSource
import app.session.SessionComponents
import app.session.StoreHolder
import app.hitter.flow.FlowViewModel
import app.hitter.flow.PhoneVerificationViewModel
import app.wiring.ServiceBundle
import app.wiring.ServiceHolder
import kotlin.jvm.internal.Lambda

/**
 * The Lambda base with arity 2, together with Function2 over Scope and ParametersHolder, lets an
 * instance sit where a Koin definition lambda is expected. kind is fixed at construction and read
 * again on every call. It is a public JVM field, so other code can read it without a getter.
 */
class DefinitionLambda(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    /**
     * Every call constructs a new object, and nothing is cached here, so any sharing of instances
     * depends on how the definition is registered. A kind outside 0 to 28, including a negative
     * one, reaches the else branch and builds TrackListViewModel instead of failing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        // Kinds 0 and 2 both go to createSingle, which switches on kind a second time. For kind 0
        // it returns the graph factory.
        0 -> createSingle(scope, params)
        // This is the only branch that reads the call's parameters. The caller must supply a
        // Track: if getOrNull finds none, a DefinitionParameterException naming Track's full class
        // name is thrown. A PlaylistsMode is optional, and DefaultPlaylistsMode is used when none
        // is passed. Every other argument is a property of the PlaylistsViewModelFactory that kind
        // 2 builds. The helper call here passes the label "params" where the other branches pass
        // "it".
        1 -> run { val factory = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "params", PlaylistsViewModelFactory::class.java, null, null) as PlaylistsViewModelFactory; PlaylistsViewModel(params.getOrNull<Track>() ?: throw DefinitionParameterException("No value found for type '${Track::class.getFullName()}'"), (params.getOrNull<PlaylistsMode>() ?: DefaultPlaylistsMode), factory.updateManager, factory.profileManager, factory.receiveMyPlaylistsUseCase, factory.addTrackToPlaylistUseCase, factory.createPlaylistUseCase, factory.removeTrackFromPlaylistUseCase, factory.likeDislikeTrackUseCase, factory.receiveRuntimeLikeStatusForTrackUseCase, factory.receiveLikesChangesUseCase, factory.sendTrackDownloadedUseCase, factory.trackDownloader, factory.musicDao, factory.queueManager) }
        // Kind 2 reaches createSingle's else branch, which builds the PlaylistsViewModelFactory
        // that kind 1 depends on.
        2 -> createSingle(scope, params)
        // Dependencies resolve in the order written: the ApiHolder comes through the helper, then
        // six more come from the scope. If any lookup fails, AlbumViewModel is never constructed.
        // The cast after the helper call throws ClassCastException when the returned object is not
        // an ApiHolder.
        3 -> run { val apiHolder = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", ApiHolder::class.java, null, null) as ApiHolder; val apiServiceHolder = scope.get<ApiServiceHolder>(); val eventDispatcher = scope.get<EventDispatcher>(); val artistPageFetcher = scope.get<ArtistPageFetcher>(); val artistsViewModel = scope.get<ArtistsViewModel>(); val savedStateHandle = scope.get<SavedStateHandle>(); val syncRequestHandler = scope.get<SyncRequestHandler>(); AlbumViewModel(apiHolder, apiServiceHolder, eventDispatcher, artistPageFetcher, artistsViewModel, savedStateHandle, syncRequestHandler) }
        // ArtistPlaylistViewModel takes eight dependencies, passed in the order they were
        // resolved. They include the screen's SavedStateHandle and the download handler aliased as
        // SyncRequestHandler.
        4 -> run { val remoteSource = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", RemoteSource::class.java, null, null) as RemoteSource; val dataBundle = scope.get<DataBundle>(); val eventDispatcher = scope.get<EventDispatcher>(); val verificationRepository = scope.get<VerificationRepository>(); val compilationPageFetcher = scope.get<CompilationPageFetcher>(); val artistSource = scope.get<ArtistSource>(); val savedStateHandle = scope.get<SavedStateHandle>(); val syncRequestHandler = scope.get<SyncRequestHandler>(); ArtistPlaylistViewModel(remoteSource, dataBundle, eventDispatcher, verificationRepository, compilationPageFetcher, artistSource, savedStateHandle, syncRequestHandler) }
        // This branch uses both TrackPageFetcher classes. One comes from the genre remote package,
        // and the core one is imported under the TrackPageLoader alias.
        5 -> run { val remoteBundle = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", RemoteBundle::class.java, null, null) as RemoteBundle; val trackPageFetcher = scope.get<TrackPageFetcher>(); val trackPageLoader = scope.get<TrackPageLoader>(); PlaylistEditorViewModel(remoteBundle, trackPageFetcher, trackPageLoader) }
        // PlaylistSearchViewModel gets the GenresUseCase through the PlaylistSearchSource alias,
        // followed by the shared event dispatcher.
        6 -> run { val playlistSearchSource = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", PlaylistSearchSource::class.java, null, null) as PlaylistSearchSource; val eventDispatcher = scope.get<EventDispatcher>(); PlaylistSearchViewModel(playlistSearchSource, eventDispatcher) }
        // The local named artistPageFetcher is resolved as app.remote2.TrackRepository and passed
        // as the second constructor argument.
        7 -> run { val verificationRepository = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", VerificationRepository::class.java, null, null) as VerificationRepository; val artistPageFetcher = scope.get<app.remote2.TrackRepository>(); val playlistSource = scope.get<PlaylistSource>(); val logger = scope.get<Logger>(); val playerCallback = scope.get<PlayerCallback>(); val savedStateHandle = scope.get<SavedStateHandle>(); PlaylistTrackViewModel(verificationRepository, artistPageFetcher, playlistSource, logger, playerCallback, savedStateHandle) }
        // AuthViewModel needs only the SessionRepository, which comes from the helper call.
        8 -> run { val sessionRepository = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", SessionRepository::class.java, null, null) as SessionRepository; AuthViewModel(sessionRepository) }
        // LanguageViewModel takes the connectivity monitor from the helper, then the event
        // dispatcher from the scope.
        9 -> run { val connectivityMonitor = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", ConnectivityMonitor::class.java, null, null) as ConnectivityMonitor; val eventDispatcher = scope.get<EventDispatcher>(); LanguageViewModel(connectivityMonitor, eventDispatcher) }
        // The genre's details (tracks, artists, compilations), opened from the search tab; the
        // genre id comes with the route's `SavedStateHandle`.
        10 -> run { val searchSource = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", SearchSource::class.java, null, null) as SearchSource; val serviceInvoker = scope.get<ServiceInvoker>(); val searchRequestSource = scope.get<SearchRequestSource>(); val searchStateSource = scope.get<SearchStateSource>(); val savedStateHandle = scope.get<SavedStateHandle>(); SearchSourceViewModel(searchSource, searchRequestSource, searchStateSource, serviceInvoker, savedStateHandle) }
        // Arguments reach the compilation view model in the same order they were resolved: data
        // holder, text invoker, saved state, download handler.
        11 -> run { val playbackDataHolder = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", PlaybackDataHolder::class.java, null, null) as PlaybackDataHolder; val serviceTextInvoker = scope.get<ServiceTextInvoker>(); val savedStateHandle = scope.get<SavedStateHandle>(); val syncRequestHandler = scope.get<SyncRequestHandler>(); PlaybackViewModel(playbackDataHolder, serviceTextInvoker, savedStateHandle, syncRequestHandler) }
        // One of the dependencies is MyMusicViewModel, fetched from the scope like any other
        // object. Its definition must therefore be resolvable in the same scope, or this
        // construction fails.
        12 -> run { val trackRepository = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", TrackRepository::class.java, null, null) as TrackRepository; val syncRequestHandler = scope.get<SyncRequestHandler>(); val connectivityMonitor = scope.get<ConnectivityMonitor>(); val eventDispatcher = scope.get<EventDispatcher>(); val myMusicViewModel = scope.get<MyMusicViewModel>(); val savedStateHandle = scope.get<SavedStateHandle>(); HitterSyncViewModel(trackRepository, syncRequestHandler, connectivityMonitor, eventDispatcher, myMusicViewModel, savedStateHandle) }
        // PhoneVerificationViewModel takes the ServiceHolder and ServiceBundle from app.wiring,
        // three collect2 holders, and the PreferenceStore under its AuthSource alias, plus saved
        // state.
        13 -> run { val serviceHolder = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", ServiceHolder::class.java, null, null) as ServiceHolder; val serviceBundle = scope.get<ServiceBundle>(); val productHolder = scope.get<ProductHolder>(); val configHolder = scope.get<ConfigHolder>(); val sessionHolder = scope.get<SessionHolder>(); val authSource = scope.get<AuthSource>(); val savedStateHandle = scope.get<SavedStateHandle>(); PhoneVerificationViewModel(serviceHolder, serviceBundle, productHolder, configHolder, sessionHolder, authSource, savedStateHandle) }
        // The value named networkModule is an app.storage.TrackDatabase, not the NetworkModule
        // that createSingle resolves.
        14 -> run { val sessionHub = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", SessionHub::class.java, null, null) as SessionHub; val savedStateHandle = scope.get<SavedStateHandle>(); val downloadedTrackReporter = scope.get<DownloadedTrackReporter>(); val syncRequestHandler = scope.get<SyncRequestHandler>(); val networkModule = scope.get<app.storage.TrackDatabase>(); val settingsStore = scope.get<SettingsStore>(); TrackViewModel(sessionHub, savedStateHandle, downloadedTrackReporter, syncRequestHandler, networkModule, settingsStore) }
        // This is the widest branch, with fourteen constructor arguments. The first is a
        // network.NetworkMonitor rather than the ConnectivityMonitor used elsewhere. sourceHolder
        // is resolved as DownloadedTrackReporter, and playerEventSource is the core SourceHolder
        // under its alias.
        15 -> run { val connectivityMonitor = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", network.NetworkMonitor::class.java, null, null) as network.NetworkMonitor; val musicServerConnection = scope.get<MusicServerConnection>(); val sessionHub = scope.get<SessionHub>(); val resourcesHolder = scope.get<ResourcesHolder>(); val configLookupPair = scope.get<ConfigLookupPair>(); val sourceResources = scope.get<SourceResources>(); val playerEvents = scope.get<PlayerEvents>(); val booleanFlagChecker = scope.get<BooleanFlagChecker>(); val settingsStore = scope.get<SettingsStore>(); val sourceHolder = scope.get<DownloadedTrackReporter>(); val syncRequestHandler = scope.get<SyncRequestHandler>(); val playbackServices = scope.get<PlaybackServices>(); val sourceRef = scope.get<SourceRef>(); val playerEventSource = scope.get<PlayerEventSource>(); PlayerViewModel(connectivityMonitor, musicServerConnection, sessionHub, resourcesHolder, configLookupPair, sourceResources, playerEvents, booleanFlagChecker, settingsStore, sourceHolder, syncRequestHandler, playbackServices, sourceRef, playerEventSource) }
        // HomeViewModel, imported as LikedGenresViewModel, gets a ServiceQuerier from the helper,
        // then four more dependencies from the scope.
        16 -> run { val serviceQuerier = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", ServiceQuerier::class.java, null, null) as ServiceQuerier; val likedGenresSyncUseCase = scope.get<LikedGenresSyncUseCase>(); val serviceInvoker = scope.get<ServiceInvoker>(); val fetchResultLoader = scope.get<FetchResultLoader>(); val eventDispatcher = scope.get<EventDispatcher>(); LikedGenresViewModel(serviceQuerier, likedGenresSyncUseCase, serviceInvoker, fetchResultLoader, eventDispatcher) }
        // FlowViewModel pairs the app.wiring ServiceHolder with the collect2 ClientHolder.
        17 -> run { val serviceHolder = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", ServiceHolder::class.java, null, null) as ServiceHolder; val clientHolder = scope.get<ClientHolder>(); FlowViewModel(serviceHolder, clientHolder) }
        // activity.AppViewModel, imported as BootstrapViewModel, takes only a connectivity
        // monitor.
        18 -> run { val connectivityMonitor = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", ConnectivityMonitor::class.java, null, null) as ConnectivityMonitor; BootstrapViewModel(connectivityMonitor) }
        // UserProfileViewModel combines the session RepositoryHolder, SyncUseCase,
        // SessionDependencies and the connectivity monitor.
        19 -> run { val repositoryHolder = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", RepositoryHolder::class.java, null, null) as RepositoryHolder; val syncUseCase = scope.get<SyncUseCase>(); val sessionDependencies = scope.get<SessionDependencies>(); val connectivityMonitor = scope.get<ConnectivityMonitor>(); UserProfileViewModel(repositoryHolder, syncUseCase, sessionDependencies, connectivityMonitor) }
        // The third argument calls scope.get() with no explicit type. Kotlin infers the reified
        // type from PaywallViewModel's third constructor parameter, so that type must have a
        // definition.
        20 -> run { val gatewayHolder = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", GatewayHolder::class.java, null, null) as GatewayHolder; val musicRepository = scope.get<MusicRepositoryImpl>(); PaywallViewModel(gatewayHolder, musicRepository, scope.get()) }
        // UserSessionViewModel gets the session StoreHolder, SessionComponents and the
        // connectivity monitor.
        21 -> run { val storeHolder = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", StoreHolder::class.java, null, null) as StoreHolder; val sessionComponents = scope.get<SessionComponents>(); val connectivityMonitor = scope.get<ConnectivityMonitor>(); UserSessionViewModel(storeHolder, sessionComponents, connectivityMonitor) }
        // LikesSource and SearchSource alias the same MusicCatalog class, so this branch and kind
        // 10 resolve the same type.
        22 -> run { val likesSource = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", LikesSource::class.java, null, null) as LikesSource; LikesSyncViewModel(likesSource) }
        // NavigationViewModel receives the ReceiveMyPlaylistsUseCase under its LikeStore alias.
        23 -> run { val likeStore = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", LikeStore::class.java, null, null) as LikeStore; val eventDispatcher = scope.get<EventDispatcher>(); val connectivityMonitor = scope.get<ConnectivityMonitor>(); NavigationViewModel(likeStore, eventDispatcher, connectivityMonitor) }
        // The TrackListRemote type is written fully qualified because it is not imported.
        24 -> run { val trackListRemote = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", app.remote2.TrackListRemote::class.java, null, null) as app.remote2.TrackListRemote; LikedMusicViewModel(trackListRemote) }
        // app.playlist2.PlaylistViewModel, imported as CreatePlaylistViewModel, takes eight
        // dependencies, including the PlaylistRoutes reporter and the route's saved state.
        25 -> run { val playlistRequest = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", PlaylistRequest::class.java, null, null) as PlaylistRequest; val trackSource = scope.get<TrackSource>(); val connectivityMonitor = scope.get<ConnectivityMonitor>(); val eventDispatcher = scope.get<EventDispatcher>(); val playlistUseCase = scope.get<PlaylistUseCase>(); val playlistEditReporter = scope.get<PlaylistEditReporter>(); val savedStateHandle = scope.get<SavedStateHandle>(); val syncRequestHandler = scope.get<SyncRequestHandler>(); CreatePlaylistViewModel(playlistRequest, trackSource, connectivityMonitor, eventDispatcher, playlistUseCase, playlistEditReporter, savedStateHandle, syncRequestHandler) }
        // app.playlist2.CreatePlaylistViewModel, imported as PlaylistMenuViewModel, takes the
        // CreatePlaylistUseCase under its PlaylistRepository alias.
        26 -> run { val playlistRepository = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", PlaylistRepository::class.java, null, null) as PlaylistRepository; PlaylistMenuViewModel(playlistRepository) }
        // RenamePlaylistViewModel takes the PlaylistRenamer under its CacheStore alias, the
        // PlaylistRoutes reporter, and saved state.
        27 -> run { val cacheStore = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", CacheStore::class.java, null, null) as CacheStore; val playlistEditReporter = scope.get<PlaylistEditReporter>(); val savedStateHandle = scope.get<SavedStateHandle>(); RenamePlaylistViewModel(cacheStore, playlistEditReporter, savedStateHandle) }
        // album2's PlayerViewModel, imported as GenreViewModel, needs a GenrePageFetcher and the
        // event dispatcher.
        28 -> run { val genrePageFetcher = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", GenrePageFetcher::class.java, null, null) as GenrePageFetcher; val eventDispatcher = scope.get<EventDispatcher>(); GenreViewModel(genrePageFetcher, eventDispatcher) }
        else -> run { val remoteClient = Helpers.resolveDependency(scope, "\$this\$viewModel", params, "it", RemoteClient::class.java, null, null) as RemoteClient; val eventDispatcher = scope.get<EventDispatcher>(); TrackListViewModel(remoteClient, eventDispatcher) }
    }

    /**
     * This is private and reached only from invoke with kind 0 or 2, so in practice its else
     * branch runs only for kind 2. The result is never null, unlike invoke's declared Any?.
     */
    private fun createSingle(scope: Scope, params: ParametersHolder): Any = when (kind) {
        // GraphFactory takes no arguments, so neither scope nor params is touched on this path.
        0 -> GraphFactory()
        else -> run { val eventDispatcher = Helpers.resolveDependency(scope, "\$this\$single", params, "it", EventDispatcher::class.java, null, null) as EventDispatcher; val connectivityMonitor = scope.get<ConnectivityMonitor>(); val likeStore = scope.get<LikeStore>(); val playlistSource = scope.get<PlaylistSource>(); val playlistRepository = scope.get<PlaylistRepository>(); val logger = scope.get<Logger>(); val resourcesHolder = scope.get<ResourcesHolder>(); val booleanFlagChecker = scope.get<BooleanFlagChecker>(); val sourceHolder = scope.get<SourceHolder>(); val downloadedTrackReporter = scope.get<DownloadedTrackReporter>(); val syncRequestHandler = scope.get<SyncRequestHandler>(); val networkModule = scope.get<NetworkModule>(); val appConfigProvider = scope.get<AppConfigProvider>(); PlaylistsViewModelFactory(eventDispatcher, connectivityMonitor, likeStore, playlistSource, playlistRepository, logger, resourcesHolder, booleanFlagChecker, sourceHolder, downloadedTrackReporter, syncRequestHandler, networkModule, appConfigProvider) }
    }

    companion object {
        @JvmField
        val paramViewModel = DefinitionLambda(1)
    }
}
