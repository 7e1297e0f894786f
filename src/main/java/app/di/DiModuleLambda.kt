/*
 * Builds the app's dependency graph for Koin. Each companion module value is a DiModuleLambda of
 * one kind: when Koin runs it on a module, invoke casts the argument to Module and defineModule
 * registers that kind's definitions. Registration goes through the private single and viewModel
 * helpers, which place a BeanDefinition in the root scope under its class with no qualifier.
 * Lookups resolve by class: every scope.get() inside a definition asks for the type of the
 * parameter it fills, and types added with binds are also found. Singletons are built on first
 * request and then kept, while view models are built anew on each request. The file-wide opt-in
 * covers the Koin internals called here directly, such as building BeanDefinition and indexing
 * factories.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import app.albums.SetupLambda
import app.navigation2.DefaultGraphFactory
import app.tabs.TabsNavigatorProvider
import playlists.navigation.PlaylistsNavigatorProvider
import app.profile.ProfileController
import app.prefetch.DefaultNavigatorFactory
import compilations.CompilationRepository
import cache.LocalCache
import app.navigation3.DefaultNavGraphProvider
import session.SessionStore
import queue.PlayerQueue
import navigation.ComposeNavigatorFactory
import analytics.AnalyticsTracker
import app.navigation.MainNavigatorProvider
import ui.actions.ActionDispatcher
import app.albums.RootGraphNavigatorFactory
import modules.ModuleDefinition
import app.analytics.AnalyticsReporter
import app.core.PredicateAdapter
import app.di.hitter.HitterDefinitions
import app.di2.ServiceDefinition
import app.di2.ServiceFactory
import app.di2.SingletonLambda
import app.model.Track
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
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.module.dsl.binds
import org.koin.core.module.dsl.withOptions
import scope.RootScopeQualifier
import sg.TrackMessageState

/**
 * The app's Koin modules (kinds 0 to 6), each registering the products of the definition
 * factories under the type they build, and the small lambdas merged with them: 9 and 10 are the
 * track filters of the search queue (disabled tracks) and of downloads (tracks without a stream),
 * any other kind is the root graph of a feature that adds nothing at the root.
 */
class DiModuleLambda(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kotlin calls this with the receiver as p1 when a companion module value runs as Module.() ->
     * Unit, so one method serves the module kinds, the predicate kinds and the no-op kinds. A kind
     * from 0 to 6 given anything but a Module, or kind 9 or 10 given anything but a Track, throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        in 0..6 -> {
            defineModule(p1 as Module)
            // Module kinds return Unit to match the Unit result of Module.() -> Unit. Their only
            // effect is the registrations made on the module.
            Unit
        }
        // Returns the track's isDisabled flag as it is, so a disabled track yields true.
        9 -> (p1 as Track).isDisabled
        // Negated: a track whose hasStreamUrl() is false yields true, and a track with a stream
        // address yields false.
        10 -> !(p1 as Track).hasStreamUrl()
        else -> Unit
    }

    /**
     * This method is public and can be called directly. The when below sends every kind outside 0
     * to 5 to its last branch, so kind 6 and any unlisted kind register the same three download
     * definitions.
     */
    fun defineModule(module: Module) {
        when (kind) {
            // Network: connectivity, the network config, the sessions and the backend's remote
            // sources (on the Retrofit client of the auth module).
            0 -> module.run {
                // ServiceDefinition.INSTANCE and ModuleDefinition.NETWORK_CONFIG_PROVIDER are
                // ready-made definition objects. As with the numbered factories below, what gets
                // built is decided inside that factory, and the class given here is only the key
                // it is found by.
                single(network.NetworkMonitor::class, ServiceDefinition.INSTANCE)
                single(app.config.AppConfig::class, modules.ModuleDefinition.NETWORK_CONFIG_PROVIDER)
                single(app.remote2.TrackListRemote::class, HitterDefinitions(0))
                // binds adds LocalDataStore as a second key for the same singleton, so
                // get<LocalDataStore>() returns this InfoApi instance. The next two lines pair
                // SearchRemote with DataStore and PaywallRemoteSource with CacheStore in the same
                // way.
                single(app.remote2.InfoApi::class, HitterDefinitions(1)) withOptions { binds(listOf(app.chart.LocalDataStore::class)) }
                single(app.remote2.SearchRemote::class, HitterDefinitions(2)) withOptions { binds(listOf(app.chart.DataStore::class)) }
                single(app.remote2.PaywallRemoteSource::class, HitterDefinitions(3)) withOptions { binds(listOf(app.chart.CacheStore::class)) }
                single(app.session.SessionManager::class, HitterDefinitions(4))
                // ApiClient lookups are answered by this AuthRepository singleton. The code
                // screen's ServiceBundle in the view-model module asks for it by that name.
                single(app.remote2.AuthRepository::class, HitterDefinitions(8)) withOptions { binds(listOf(app.chart.ApiClient::class)) }
                single(app.remote2.TracksApi::class, HitterDefinitions(19))
                single(app.remote2.DetailsApi::class, HitterDefinitions(20))
                single(app.remote2.BannerRemoteSource::class, HitterDefinitions(22))
                // TrackRepository, PlaylistRemote and SubscriptionRemoteSource are likewise also
                // served under AppSettings, Logger2 and Analytics, one extra key each.
                single(app.remote2.TrackRepository::class, HitterDefinitions(23)) withOptions { binds(listOf(app.chart.AppSettings::class)) }
                single(app.remote2.PlaylistRemote::class, HitterDefinitions(24)) withOptions { binds(listOf(app.chart.Logger2::class)) }
                single(app.remote2.SubscriptionRemoteSource::class, HitterDefinitions(25)) withOptions { binds(listOf(app.chart.Analytics::class)) }
                single(app.remote2.MusicCatalog::class, HitterDefinitions(26))
            }
            // Database: the downloaded tracks' table and the music cache.
            1 -> module.run {
                // HitterDefinitions.playerDefinition builds NetworkModule, which is also found as
                // TrackDatabase, so both lookups share one instance.
                single(app.storage.NetworkModule::class, HitterDefinitions.playerDefinition) withOptions { binds(listOf(app.storage.TrackDatabase::class)) }
                single(app.storage.MusicCache::class, HitterDefinitions(5))
            }
            // Repositories and use cases.
            2 -> module.run {
                // Keys are full classes, so a simple name that appears in two packages makes two
                // separate entries. Examples are ServiceHolder, SourceHolder, TrackPageFetcher and
                // DataStoreCache in this module, and SessionStore here and in the view-model
                // module.
                single(app.playlist.events.ConnectivityMonitor::class, ServiceDefinition(1))
                single(app.playlist.events.EventDispatcher::class, ServiceDefinition(2))
                // Built inline: scope.get() resolves the single constructor argument by the type
                // HomeService declares for it, at the moment HomeService is first requested.
                single(services.HomeService::class) { scope: Scope, _: Any? -> services.HomeService(scope.get()) }
                single(app.events.PlaylistEvents::class, ServiceDefinition(3))
                single(app.state.StateStore::class, ServiceDefinition(4))
                single(app.events.PlaylistEventSource::class, ServiceDefinition(5))
                single(app.data.source.SourceHolderB::class, ServiceDefinition(6))
                single(app.data.source.SourceHolderC::class, ServiceDefinition(7))
                single(app.datastore.DataStoreRepo::class, ServiceDefinition(9))
                single(app.resource.ResourceDispatcher::class, ServiceDefinition(10))
                single(app.datastore.DataStoreCache::class, ServiceDefinition(11))
                single(app.datastore.DataStoreWrapper::class, ServiceDefinition(12))
                single(app.datastore.DataStoreWithEvents::class, ServiceDefinition(13))
                single(app.datastore.DataStoreSync::class, ServiceDefinition(14))
                single(app.hitter.remote.RegistrationRepository::class, ServiceDefinition(15))
                single(app.wiring.ServiceHolder::class, ServiceDefinition(16))
                single(app.hitter.remote.VerificationRepository::class, ServiceDefinition(17))
                single(app.genre.remote.TrackPageFetcher::class, ServiceDefinition(18))
                single(app.genre.remote.CompilationPageFetcher::class, ServiceDefinition(19))
                single(app.genre.remote.ArtistPageFetcher::class, ServiceDefinition(20))
                single(app.genre.remote.ApiHolder::class, ServiceDefinition(21))
                single(app.hitter.remote.SourceHolder::class, ServiceDefinition(22))
                single(app.genre.remote.ServiceHolder::class, ServiceDefinition(23))
                single(app.hitter.remote.DataBundle::class, ServiceDefinition(24))
                single(app.core.TrackPageFetcher::class, ServiceDefinition(25))
                single(app.core.SafeRequestRunner::class, ServiceDefinition(26))
                single(app.genre.remote.GenrePageFetcher::class, ServiceDefinition(28))
                single(app.hitter.remote.CallRepository::class, ServiceDefinition(29))
                // ServiceFactory and SingletonLambda kinds choose what they build by number, like
                // ServiceDefinition above. Each singleton is created at the first get() of its
                // key, not in the order of these lines.
                single(app.playback.ServiceInvoker::class, ServiceFactory(0))
                single(app.dispatch.TrackListRouter::class, ServiceFactory(1))
                single(adapter.ApiAdapter::class, ServiceFactory(4))
                single(app.core.SourceResources::class, ServiceFactory(6))
                single(app.core.TrackRepository2::class, ServiceFactory(7))
                single(app.data.source.CatalogSource::class, ServiceFactory(9))
                single(app.data.source.ChartSource::class, ServiceFactory(10))
                single(app.session2.GatewayHolder::class, ServiceFactory(11))
                single(app.session2.SessionStore::class, ServiceFactory(13))
                single(app.flow.SyncRequestHandler::class, ServiceFactory(14))
                single(app.session2.SessionRepository::class, ServiceFactory(15))
                single(app.session2.RepositoryHolder::class, ServiceFactory(16))
                single(app.sync.DataSyncer::class, ServiceFactory(17))
                single(app.sync.DataStoreCache::class, ServiceFactory(18))
                single(app.flow.collect2.ProductHolder::class, ServiceFactory(19))
                single(app.sync.DataCoordinator::class, ServiceFactory(20))
                single(app.playback.PlaybackDataHolder::class, ServiceFactory(21))
                single(app.playback.ServiceTextInvoker::class, ServiceFactory(22))
                single(app.playback.ServiceQuerier::class, ServiceFactory(23))
                single(app.data.source.LikedGenresSyncUseCase::class, ServiceFactory(24))
                single(app.core.FetchResultLoader::class, ServiceFactory(25))
                single(app.core.ResourcesHolder::class, ServiceFactory(26))
                single(app.flow.collect2.ClientHolder::class, SingletonLambda(0))
                single(app.core.ConfigLookupPair::class, SingletonLambda(2))
                single(app.session.StoreHolder::class, SingletonLambda(3))
                single(app.core.BooleanFlagChecker::class, SingletonLambda(4))
                single(app.core.SourceHolder::class, SingletonLambda(5))
                single(app.flow.MusicRepositoryImpl::class, SingletonLambda(7))
                single(app.session2.SessionDependencies::class, SingletonLambda(8))
                single(app.core.TrackRepository::class, SingletonLambda(9))
                single(app.repository.ApiDataRepository::class, SingletonLambda(11))
                single(app.core.ServiceBundle::class, SingletonLambda(12))
                single(app.core.SourceRef::class, SingletonLambda(13))
                single(app.session.SessionComponents::class, SingletonLambda(14))
                single(app.core.TrackUrlResolver::class, SingletonLambda(15))
                single(app.flow.SyncUseCase::class, SingletonLambda(16))
                single(app.remote.SafeCallRunner::class, SingletonLambda(17))
                single(app.flow.collect2.ConfigHolder::class, SingletonLambda(18))
                single(app.flow.collect2.SessionHolder::class, SingletonLambda(19))
                single(app.data.source.CatalogSourceHolder::class, SingletonLambda(20))
                single(config.AppConfigProvider::class, SingletonLambda.settingsFactory)
                // ChartRepository comes from HitterDefinitions, the factory family the network
                // module uses, but it is registered here. Lookups depend only on the key, not on
                // which module lists it.
                single(app.chart.ChartRepository::class, HitterDefinitions(27))
                // No factory of the app builds these two; SessionRepository and MusicRepositoryImpl take them.
                single(result.MediaRepository::class) { _: Any?, _: Any? -> app.billing.ProductDetailsQuery() }
                // Each ContentPair holds a ContentItem built here around one resolved dependency,
                // not a registered ContentItem. No other definition shares that ContentItem
                // instance.
                single(app.content.ContentPair::class) { scope: Scope, _: Any? -> app.content.ContentPair(app.items.ContentItem(scope.get()), scope.get()) }
            }
            // Playback: the queue, the server connection, the player and its data sources.
            3 -> module.run {
                // This singleton has no dependencies. One TrackMessageState is created on first
                // request and shared by every later caller.
                single(TrackMessageState::class) { _: Any?, _: Any? -> TrackMessageState() }
                // Built with the application context from androidContext(), which throws if Koin
                // was started without one. The same instance is also resolvable as
                // app.net.Network.
                single(playback.ShuffleStore::class) { scope: Scope, _: Any? -> playback.ShuffleStore(scope.androidContext()) } withOptions {
                    binds(listOf(app.net.Network::class))
                }
                // As app/ui5/ComposeLambda kinds 0-9 build them (that file waits for its kind 12).
                single(sg.ErrorEvents::class) { _: Any?, _: Any? -> sg.ErrorEvents() }
                single(playlist.PlaylistEvents::class) { scope: Scope, _: Any? -> playlist.PlaylistEvents(scope.get()) }
                // app.media.PlayerQueue is a different key from queue.PlayerQueue in the
                // view-model module, so both singletons exist side by side.
                single(app.media.PlayerQueue::class) { scope: Scope, _: Any? -> app.media.PlayerQueue(scope.get()) }
                // Takes the application context plus seven dependencies resolved by the types of
                // its constructor parameters. If any of them is unregistered, the failure happens
                // when the connection is first requested.
                single(app.media.MusicServerConnection::class) { scope: Scope, _: Any? ->
                    app.media.MusicServerConnection(
                        scope.androidContext(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
                    )
                }
                single(app.playback5.SessionHub::class, SingletonLambda.playerServiceFactory)
                // The integer arguments go unchanged to ExoPlayer's AudioAttributes.Builder. The
                // player below receives this instance through scope.get().
                single(AudioAttributes::class) { _: Any?, _: Any? ->
                    AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()
                }
                // Media flows through a chain built in this module. FreemiumAwareDataSourceFactory
                // receives the DataSource.Factory key, which is the CacheDataSource.Factory. That
                // factory reads the SimpleCache and goes to the DefaultHttpDataSource.Factory on a
                // miss.
                single(ExoPlayer::class) { scope: Scope, _: Any? ->
                    val mediaSourceFactory = DefaultMediaSourceFactory(DefaultDataSource.Factory(scope.androidContext()), DefaultExtractorsFactory())
                    // setDataSourceFactory replaces the DefaultDataSource.Factory passed to the
                    // constructor, so media sources from this factory read through
                    // FreemiumAwareDataSourceFactory.
                    mediaSourceFactory.setDataSourceFactory(scope.get<app.hitter.tasks.FreemiumAwareDataSourceFactory>())
                    ExoPlayer.Builder(scope.androidContext()).setMediaSourceFactory(mediaSourceFactory).build().apply {
                        // Passing true makes the player handle audio focus itself: it requests
                        // focus when playing and reacts when focus is lost.
                        setAudioAttributes(scope.get(), true)
                        // Pauses playback when audio output becomes noisy, for example when
                        // headphones are unplugged.
                        setHandleAudioBecomingNoisy(true)
                    }
                }
                // Uses default HTTP settings. This factory is the upstream of the cache factory
                // below.
                single(DefaultHttpDataSource.Factory::class) { _: Any?, _: Any? -> DefaultHttpDataSource.Factory() }
                // setCacheWriteDataSinkFactory(null) makes this factory read-only on the cache:
                // data missing from the cache is streamed over HTTP but not written back. Binding
                // it as DataSource.Factory makes it the factory that
                // FreemiumAwareDataSourceFactory receives.
                single(CacheDataSource.Factory::class) { scope: Scope, _: Any? ->
                    CacheDataSource.Factory().setCache(scope.get<SimpleCache>()).setUpstreamDataSourceFactory(scope.get<DefaultHttpDataSource.Factory>())
                        .setCacheWriteDataSinkFactory(null)
                } withOptions { binds(listOf(DataSource.Factory::class)) }
                // NoOpCacheEvictor never removes entries, so the folder only grows. SimpleCache
                // locks its folder and a second instance on the same folder throws, so keeping it
                // a singleton matters.
                single(SimpleCache::class) { scope: Scope, _: Any? ->
                    SimpleCache(File(scope.androidContext().getExternalFilesDir(null), "hitter"), NoOpCacheEvictor(), scope.get<StandaloneDatabaseProvider>())
                }
                // Holds the cache's index database. SimpleCache above resolves it by this exact
                // class.
                single(StandaloneDatabaseProvider::class) { scope: Scope, _: Any? -> StandaloneDatabaseProvider(scope.androidContext()) }
                // The third argument is the DataSource.Factory key, which is the read-only
                // CacheDataSource.Factory above. The other four arguments come by parameter type.
                single(app.hitter.tasks.FreemiumAwareDataSourceFactory::class) { scope: Scope, _: Any? ->
                    app.hitter.tasks.FreemiumAwareDataSourceFactory(scope.get(), scope.get(), scope.get<DataSource.Factory>(), scope.get(), scope.get())
                }
                // The fourth argument is a new SafeCallRunner built here, not the SafeCallRunner
                // singleton of the repository module, so this handler owns its own runner.
                single(app.playback4.TrackListenedEventHandler::class) { scope: Scope, _: Any? ->
                    app.playback4.TrackListenedEventHandler(scope.get(), scope.get(), scope.get(), app.remote.SafeCallRunner(scope.get()), scope.get())
                }
            }
            // View models, and the features' navigation (each also bound to the interface other
            // features look it up by).
            4 -> module.run {
                // viewModel definitions are factories: each request to Koin runs the
                // DefinitionLambda again. Keeping one instance per screen is left to the
                // ViewModelStore.
                viewModel(activity.AppViewModel::class, DefinitionLambda(18))
                // Each built by its kind of DefinitionLambda.
                viewModel(app.settings.LanguageViewModel::class, DefinitionLambda(9))
                viewModel(app.playlist.PlaylistEditorViewModel::class, DefinitionLambda(5))
                viewModel(app.auth.ui.AuthViewModel::class, DefinitionLambda(8))
                viewModel(app.hitter.flow.FlowViewModel::class, DefinitionLambda(17))
                viewModel(app.flow4.UserProfileViewModel::class, DefinitionLambda(19))
                viewModel(app.flow4.PaywallViewModel::class, DefinitionLambda(20))
                viewModel(app.home.viewmodel.HomeViewModel::class, DefinitionLambda(16))
                // Unlike the view models around it, this store is a singleton. Every view model
                // that asks for it shares one instance across screens.
                single(app.status.PlayerStatusStore::class) { _: Any?, _: Any? -> app.status.PlayerStatusStore() }
                viewModel(app.player.PlayerViewModel::class, DefinitionLambda(15))
                // app.album2.PlayerViewModel is a separate key from app.player.PlayerViewModel
                // above, so neither replaces the other.
                viewModel(app.album2.PlayerViewModel::class, DefinitionLambda(28))
                viewModel(app.artist.playlist.TrackListViewModel::class, DefinitionLambda(29))
                // View models of a route: the SavedStateHandle holds the route's arguments (albums/{album_id} ...).
                viewModel(app.album2.AlbumViewModel::class, DefinitionLambda(3))
                viewModel(app.artist.playlist.ArtistPlaylistViewModel::class, DefinitionLambda(4))
                // These sync use cases are singletons built inline, each from one resolved
                // dependency.
                single(app.data.source.TracksByGenreSyncUseCase::class) { scope: Scope, _: Any? -> app.data.source.TracksByGenreSyncUseCase(scope.get()) }
                single(app.data.source.ArtistsByGenreSyncUseCase::class) { scope: Scope, _: Any? -> app.data.source.ArtistsByGenreSyncUseCase(scope.get()) }
                // The onboarding's choice of genres (onboarding.OnboardingScreens 3).
                viewModel(likes.sync.GenresViewModel::class, DefinitionLambda(22))
                viewModel(app.genres.GenreDetailsViewModel::class, DefinitionLambda(10))
                viewModel(app.compilations.vm.CompilationViewModel::class, DefinitionLambda(11))
                // Playlists: the use cases over the playlists' remote source, and their screens' view models.
                single(data.PlaylistLoader::class) { scope: Scope, _: Any? -> data.PlaylistLoader(scope.get()) }
                // PlaylistRenamer takes two dependencies. Like the other use cases here, one
                // instance is reused by every view model that asks for it.
                single(data.PlaylistRenamer::class) { scope: Scope, _: Any? -> data.PlaylistRenamer(scope.get(), scope.get()) }
                single(data.PlaylistUseCase::class) { scope: Scope, _: Any? -> data.PlaylistUseCase(scope.get(), scope.get()) }
                single(data.TracksProvider::class) { scope: Scope, _: Any? -> data.TracksProvider(scope.get()) }
                single(playlistusecases.CreatePlaylistUseCase::class) { scope: Scope, _: Any? -> playlistusecases.CreatePlaylistUseCase(scope.get(), scope.get()) }
                viewModel(app.playlist2.CreatePlaylistViewModel::class, DefinitionLambda(26))
                viewModel(app.playlist2.RenamePlaylistViewModel::class, DefinitionLambda(27))
                single(playlistusecases.AddTrackToPlaylistUseCase::class) { scope: Scope, _: Any? -> playlistusecases.AddTrackToPlaylistUseCase(scope.get(), scope.get()) }
                single(playlistusecases.RemoveTrackFromPlaylistUseCase::class) { scope: Scope, _: Any? -> playlistusecases.RemoveTrackFromPlaylistUseCase(scope.get(), scope.get()) }
                single(playlistusecases.ReceiveMyPlaylistsUseCase::class) { scope: Scope, _: Any? -> playlistusecases.ReceiveMyPlaylistsUseCase(scope.get()) }
                viewModel(app.playlist2.PlaylistViewModel::class, DefinitionLambda(25))
                viewModel(app.playlist.PlaylistTrackViewModel::class, DefinitionLambda(7))
                viewModel(viewmodel2.NavigationViewModel::class, DefinitionLambda(23))
                viewModel(app.flow.collect.LikedMusicViewModel::class, DefinitionLambda(24))
                // The features' navigation, each also bound to the interface other features look it up by.
                single(DefaultGraphFactory::class, DefinitionLambda(0)) withOptions SetupLambda.INSTANCE_20
                // withOptions receives a SetupLambda value here instead of an inline block, so the
                // options applied to this definition come from that value.
                single(TabsNavigatorProvider::class, ModuleDefinition(15)) withOptions SetupLambda.INSTANCE_23
                single(PlaylistsNavigatorProvider::class, ModuleDefinition(16)) withOptions SetupLambda.INSTANCE_18
                single(ProfileController::class, ModuleDefinition(17)) withOptions SetupLambda.INSTANCE_26
                single(DefaultNavigatorFactory::class, ModuleDefinition(18)) withOptions SetupLambda.INSTANCE_24
                single(CompilationRepository::class, ModuleDefinition(19)) withOptions SetupLambda.INSTANCE_21
                single(LocalCache::class, ModuleDefinition(20)) withOptions SetupLambda.INSTANCE_17
                single(DefaultNavGraphProvider::class, ModuleDefinition(21)) withOptions SetupLambda.INSTANCE_28
                single(SessionStore::class, ModuleDefinition(22)) withOptions SetupLambda.INSTANCE_25
                // This is the one navigation entry with inline options: queue.PlayerQueue is also
                // served as PlayerCallback.
                single(PlayerQueue::class, ModuleDefinition(23)) withOptions { binds(listOf(app.player.api.PlayerCallback::class)) }
                single(ComposeNavigatorFactory::class, ModuleDefinition(24)) withOptions SetupLambda.INSTANCE_22
                // No extra key is added, so only get<AnalyticsTracker>() finds this definition.
                single(AnalyticsTracker::class, ModuleDefinition(25))
                single(MainNavigatorProvider::class, ModuleDefinition(26)) withOptions SetupLambda.INSTANCE_16
                single(LocalCache::class, ModuleDefinition(27)) withOptions SetupLambda.INSTANCE_27
                single(ActionDispatcher::class, ModuleDefinition(28)) withOptions SetupLambda.INSTANCE_29
                single(RootGraphNavigatorFactory::class, ModuleDefinition(29)) withOptions SetupLambda.INSTANCE_19
                // The search tab's genres.
                single(app.data.source.GenresUseCase::class) { scope: Scope, _: Any? -> app.data.source.GenresUseCase(scope.get()) }
                viewModel(app.playlist.SearchViewModel::class, DefinitionLambda(6))
                // The track context menu's view model, for the track given as a parameter, and the factory it takes its use cases from.
                single(app.playlist.ui.PlaylistsViewModelFactory::class, DefinitionLambda(2))
                viewModel(app.playlist.ui.PlaylistsViewModel::class, DefinitionLambda.paramViewModel)
                // The code screen (otp/{phone}), as DefinitionLambda(13) builds it.
                single(app.wiring.ServiceBundle::class) { scope: Scope, _: Any? ->
                    app.wiring.ServiceBundle(scope.get<app.chart.ApiClient>(), scope.get<app.chart.LocalDataStore>(), scope.get<app.playlist.events.ConnectivityMonitor>())
                }
                // The ServiceBundle just above gets ApiClient from the AuthRepository singleton
                // and LocalDataStore from the InfoApi singleton through their extra keys. Its
                // ConnectivityMonitor is the repository module's instance.
                viewModel(app.hitter.flow.PhoneVerificationViewModel::class, DefinitionLambda(13))
                // The track screen, the language dialog and the downloaded tracks.
                viewModel(app.player.TrackViewModel::class, DefinitionLambda(14))
                viewModel(profile.UserSessionViewModel::class, DefinitionLambda(21))
                viewModel(hittersync.HitterSyncViewModel::class, DefinitionLambda(12))
            }
            // Analytics.
            5 -> module.run {
                // The app's one reporter serves every tracking interface its users ask for.
                single(AnalyticsReporter::class) { _: Any?, _: Any? -> AnalyticsReporter } withOptions {
                    // AnalyticsReporter is referenced as an object, so the definition returns that
                    // same object every time, and all three tracking interfaces resolve to it.
                    binds(listOf(tracking.FeatureFlags::class, tracking.ModelStore::class, tracking.ContextHolder::class))
                }
            }
            // Downloads: the downloader, the download cache and its data sources.
            else -> module.run {
                // TrackDownloaderImpl and PlayerStopper come from named SingletonLambda factories.
                // The reporter below is built inline from one dependency.
                single(app.download.TrackDownloaderImpl::class, SingletonLambda.storageFactory)
                single(app.download.PlayerStopper::class, SingletonLambda.cacheFactory)
                single(app.core.DownloadedTrackReporter::class) { scope: Scope, _: Any? -> app.core.DownloadedTrackReporter(scope.get()) }
            }
        }
    }

    /** A definition built once and kept (Koin's single) under [type]. */
    private fun Module.single(type: KClass<*>, definition: (Nothing, Nothing) -> Any?): KoinDefinition<Any?> {
        // bean() fixes the root scope and no qualifier, so the key is the class alone. Wrapping
        // the definition in SingleInstanceFactory builds the instance on the first get and caches
        // it.
        val factory = SingleInstanceFactory(bean(type, definition, Kind.Singleton))
        // Registers the factory under its primary class key. Secondary keys are added later, and
        // only if withOptions binds them.
        indexPrimaryType(factory)
        // The returned KoinDefinition ties the module and factory together, so callers can chain
        // withOptions onto it.
        return KoinDefinition(this, factory)
    }

    /** A view model: a new one for every request (Koin's viewModel is a factory). */
    private fun Module.viewModel(type: KClass<*>, definition: (Nothing, Nothing) -> Any?) {
        // Returns nothing, so a view model cannot be given extra keys with withOptions.
        // FactoryInstanceFactory runs the definition on every request.
        indexPrimaryType(FactoryInstanceFactory(bean(type, definition, Kind.Factory)))
    }

    /**
     * The cast is unchecked but holds at runtime because every definition is a two-argument
     * function object. The declared (Nothing, Nothing) parameters let any two-parameter lambda,
     * such as one taking (Scope, Any?), be passed in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bean(type: KClass<*>, definition: (Nothing, Nothing) -> Any?, kind: Kind): BeanDefinition<Any?> =
        BeanDefinition(RootScopeQualifier.ROOT, type, null, definition as Definition<Any?>, kind)

    /**
     * Covers the casts below. At runtime Module.() -> Unit is a one-argument function of Module,
     * and DiModuleLambda implements (Any?) -> Any?, so Koin's call on a module reaches invoke with
     * the module as p1.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        // Kind 0. The six values below map kinds 1 to 6 in the same way, matching the 0 to 6 range
        // that invoke treats as modules.
        @JvmField val networkModule = DiModuleLambda(0) as Module.() -> Unit
        @JvmField val databaseModule = DiModuleLambda(1) as Module.() -> Unit
        @JvmField val repositoryModule = DiModuleLambda(2) as Module.() -> Unit
        @JvmField val playerModule = DiModuleLambda(3) as Module.() -> Unit
        @JvmField val viewModelModule = DiModuleLambda(4) as Module.() -> Unit
        @JvmField val analyticsModule = DiModuleLambda(5) as Module.() -> Unit
        // Kind 6 falls into defineModule's last branch, which registers the download definitions.
        @JvmField val downloadsModule = DiModuleLambda(6) as Module.() -> Unit

        /** Drops the tracks that may not be played from a search queue. */
        @JvmField val variant9 = PredicateAdapter(0, DiModuleLambda(9))

        /** Drops the tracks that got no stream address from a download batch. */
        @JvmField val removalFilter = PredicateAdapter(1, DiModuleLambda(10))

        /** The root graph of a feature whose screens all live in its nested graph. */
        @JvmField val variant20 = DiModuleLambda(20)
    }
}
