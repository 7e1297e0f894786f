/*
 * Builds objects for a Koin container and runs two composable bodies, all behind one two-argument
 * function whose behaviour is chosen by the integer kind. invoke is the single entry point. Kinds
 * 0 to 20 go to create, which resolves a first dependency through Helpers.resolveDependency with
 * the call parameters and takes the rest from the scope. Kinds 23 and 24 go to renderContent with
 * a composer and a change mask, and the other kinds build objects inline or return Unit. An
 * instance holds no state besides kind, so the same instance can be invoked any number of times.
 */
package app.di2

import scope.get
import androidx.compose.ui.graphics.Color
import app.compose.lambda.isSkipping
import android.content.Context
import android.content.res.Resources
import app.chart.Analytics
import app.chart.ApiClient
import app.chart.AppSettings
import app.chart.CacheStore
import app.chart.ChartRepository
import app.chart.DataStore
import app.chart.LocalDataStore
import app.chart.Logger2
import config.AppConfigProvider
import tracking.ContextHolder
import app.core.BooleanFlagChecker
import app.core.ConfigLookupPair
import app.core.ServiceBundle
import app.core.SourceHolder
import app.core.SourceRef
import app.core.TrackRepository
import app.core.TrackUrlResolver
import app.data.source.CatalogSourceHolder
import app.download.PlayerStopper
import app.download.TrackDownloaderImpl
import app.flow.MusicRepositoryImpl
import app.flow.SyncUseCase
import app.flow.collect2.ClientHolder
import app.flow.collect2.ConfigHolder
import app.flow.collect2.SessionHolder
import app.layout.Alignment
import app.media.MusicServerConnection
import app.media.PlayerQueue
import org.koin.core.parameter.ParametersHolder as KoinParams
import app.playback5.SessionHub
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import app.net.Network as Preferences
import app.remote.SafeCallRunner
import app.remote2.BannerRemoteSource
import app.remote2.DetailsApi
import app.remote2.MusicCatalog
import app.remote2.StringResources
import app.remote2.TrackListRemote
import app.remote2.TracksApi
import app.repository.ApiDataRepository
import org.koin.core.scope.Scope as KoinScope
import app.session.SessionComponents
import app.session.StoreHolder
import app.session2.RequestBinder
import app.session2.SessionDependencies
import app.storage.NetworkModule
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.material.TextComposable
import tracing.ComposerKt as ComposeTrace
import helpers.Helpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.k_2
import kz.brivarix.music.R
import result.MediaRepository

/**
 * Lambda group of singleton factories, error handlers and composable contents, selected by [kind].
 */
class SingletonLambda(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Shared instances cover kinds 21 to 29, which never read the parameter holder; no instance
     * for kinds 0 to 20 is listed here.
     */
    companion object {
        @JvmField val coroutineErrorHandler = SingletonLambda(21)
        @JvmField val scopeErrorHandler = SingletonLambda(22)
        @JvmField val phoneHintComposable = SingletonLambda(23)
        @JvmField val myMusicComposable = SingletonLambda(24)
        @JvmField val playerServiceFactory = SingletonLambda(25)
        /**
         * Kind 26 makes invoke return a new Alignment and ignore both arguments.
         */
        @JvmField val analyticsFactory = SingletonLambda(26)
        @JvmField val storageFactory = SingletonLambda(27)
        @JvmField val cacheFactory = SingletonLambda(28)
        /**
         * Kind 29 has no branch of its own in invoke and reaches the final else, which builds an
         * AppConfigProvider from Preferences and PlayerQueue; any kind above 29 does the same.
         */
        @JvmField val settingsFactory = SingletonLambda(29)
    }

    /**
     * Each branch resolves its first constructor argument through Helpers.resolveDependency,
     * passing the params holder and the labels "$this$single" and "it". It fetches any further
     * arguments with scope.get and a null qualifier, so every type named there must be resolvable
     * in the scope for the object to be built. Kind 20, and any unmatched kind when create is
     * called directly, falls to the else branch and yields a CatalogSourceHolder.
     */
    fun create(scope: KoinScope, params: KoinParams): Any =
        when (kind) {
            // Kinds 0, 18 and 19 all take a ContextHolder but build three distinct holder types,
            // so the kind number alone decides which one a registration gets.
            0 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", ContextHolder::class.java, null, null) as ContextHolder; ClientHolder(dependency) }
            // Arguments are resolved in constructor order: AppSettings through the params path
            // first, then ChartRepository from the scope.
            2 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", AppSettings::class.java, null, null) as AppSettings; ConfigLookupPair(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(ChartRepository::class.java), null) as ChartRepository) }
            3 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", BannerRemoteSource::class.java, null, null) as BannerRemoteSource; StoreHolder(dependency) }
            4 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", AppSettings::class.java, null, null) as AppSettings; BooleanFlagChecker(dependency) }
            5 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", AppSettings::class.java, null, null) as AppSettings; SourceHolder(dependency) }
            // Kind 7 needs four collaborators, and the three scope lookups run left to right after
            // the MediaRepository is resolved. A CacheStore that cannot be resolved therefore
            // surfaces only after the earlier lookups have run.
            7 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", MediaRepository::class.java, null, null) as MediaRepository; MusicRepositoryImpl(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(LocalDataStore::class.java), null) as LocalDataStore, scope.get(null, Reflection.getOrCreateKotlinClass(ConnectivityMonitor::class.java), null) as ConnectivityMonitor, scope.get(null, Reflection.getOrCreateKotlinClass(CacheStore::class.java), null) as CacheStore) }
            // TrackDownloaderImpl and PlayerStopper, fetched here, are the types built by kinds 27
            // and 28 in invoke, so kind 8 resolves only when both are available in the scope.
            8 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", ApiClient::class.java, null, null) as ApiClient; SessionDependencies(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(ConnectivityMonitor::class.java), null) as ConnectivityMonitor, scope.get(null, Reflection.getOrCreateKotlinClass(TrackDownloaderImpl::class.java), null) as TrackDownloaderImpl, scope.get(null, Reflection.getOrCreateKotlinClass(PlayerStopper::class.java), null) as PlayerStopper) }
            9 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", NetworkModule::class.java, null, null) as NetworkModule; TrackRepository(dependency) }
            11 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", ApiClient::class.java, null, null) as ApiClient; ApiDataRepository(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(LocalDataStore::class.java), null) as LocalDataStore, scope.get(null, Reflection.getOrCreateKotlinClass(ConnectivityMonitor::class.java), null) as ConnectivityMonitor) }
            // Kind 12 is the widest factory. It takes DetailsApi from params, then makes seven
            // scope lookups in the order MusicCatalog, AppSettings, TrackListRemote, DataStore,
            // Logger2, Analytics, TracksApi, matching the ServiceBundle constructor positions.
            12 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", DetailsApi::class.java, null, null) as DetailsApi; ServiceBundle(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(MusicCatalog::class.java), null) as MusicCatalog, scope.get(null, Reflection.getOrCreateKotlinClass(AppSettings::class.java), null) as AppSettings, scope.get(null, Reflection.getOrCreateKotlinClass(TrackListRemote::class.java), null) as TrackListRemote, scope.get(null, Reflection.getOrCreateKotlinClass(DataStore::class.java), null) as DataStore, scope.get(null, Reflection.getOrCreateKotlinClass(Logger2::class.java), null) as Logger2, scope.get(null, Reflection.getOrCreateKotlinClass(Analytics::class.java), null) as Analytics, scope.get(null, Reflection.getOrCreateKotlinClass(TracksApi::class.java), null) as TracksApi) }
            13 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", AppSettings::class.java, null, null) as AppSettings; SourceRef(dependency) }
            14 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", LocalDataStore::class.java, null, null) as LocalDataStore; SessionComponents(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(ConnectivityMonitor::class.java), null) as ConnectivityMonitor, scope.get(null, Reflection.getOrCreateKotlinClass(EventDispatcher::class.java), null) as EventDispatcher) }
            15 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", AppSettings::class.java, null, null) as AppSettings; TrackUrlResolver(dependency) }
            16 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", CacheStore::class.java, null, null) as CacheStore; SyncUseCase(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(LocalDataStore::class.java), null) as LocalDataStore, scope.get(null, Reflection.getOrCreateKotlinClass(ConnectivityMonitor::class.java), null) as ConnectivityMonitor) }
            17 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", NetworkModule::class.java, null, null) as NetworkModule; SafeCallRunner(dependency) }
            18 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", ContextHolder::class.java, null, null) as ContextHolder; ConfigHolder(dependency) }
            19 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", ContextHolder::class.java, null, null) as ContextHolder; SessionHolder(dependency) }
            // Kind 1 sits here rather than next to 0, which does not change the result because the
            // when branches on distinct constants. It pairs the CacheStore with Android Resources
            // taken from the scope.
            1 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", CacheStore::class.java, null, null) as CacheStore; RequestBinder(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(Resources::class.java), null) as Resources) }
            // 6 and 10 build R8 bags that stay out of the build: see SingletonLambda.lib.kt.
            6, 10 -> throw IllegalArgumentException("SingletonLambda $kind is left out of the build")
            else -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", MusicCatalog::class.java, null, null) as MusicCatalog; CatalogSourceHolder(dependency) }
        }

    // Composable bodies of kinds 23 and 24, with skip and trace handling.
    fun renderContent(composer: UiComposer, changed: Int) {
        // Both branches have the same shape, an optional skip and then the traced body; only the
        // trace key and the content differ.
        when (kind) {
            23 -> {
                // Bits 0, 1 and 3 of changed are masked, and only a result of exactly 2 lets the
                // composer decide to skip. For changed = 6, 6 and 0xb gives 2 and the skip check
                // runs; for changed = 3 the result is 3 and the body always renders.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    // The return must follow skipToGroupEnd so that nothing more is emitted into
                    // the skipped group.
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tracing is checked separately at start and at end. The start event carries a key
                // and a source-location label for this body.
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-269628369, "kz.brivarix.hitter_uikit.widgets.controls.ComposableSingletons\$HitterPhoneTextFieldKt.lambda-1.<anonymous> (HitterPhoneTextField.kt:39)")
                }
                // The hint text is looked up from R.string.hint_phone_number through the current
                // composer and passed to TextComposable.text with Color.Unspecified.
                TextComposable.text(StringResources.stringResource(R.string.hint_phone_number, composer), null, Color.Unspecified, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd()
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-495556684, "kz.brivarix.my_music.screen.ComposableSingletons\$MyMusicScreenKt.lambda-2.<anonymous> (MyMusicScreen.kt:258)")
                }
                // The body for kind 24 is a single call to k_2.F with the composer, wrapped in the
                // same skip and trace handling as kind 23.
                k_2.F(null, null, 0L, 0.0f, 0.0f, composer, 0, 31)
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd()
                }
            }
        }
    }

    /**
     * Arguments are untyped and cast per kind. Kinds 0 to 20, 25, 27 and anything from 29 up
     * expect a Koin scope as p1, while kinds 23 and 24 expect a composer and a Number, so a
     * mismatched argument throws ClassCastException. Only kinds 0 to 20 cast p2 to the parameter
     * holder; kinds 25 and above never read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            in 0..20 -> create(p1 as KoinScope, p2 as KoinParams)
            // Kinds 21 and 22, the companion's coroutine and scope error handlers, ignore both
            // arguments and return Unit, so any error passed to them is dropped.
            21, 22 -> Unit
            // renderContent returns nothing, so Unit is returned explicitly as the Any? result. p2
            // is converted with toInt, so a Long value keeps only its low 32 bits.
            23, 24 -> { renderContent(p1 as UiComposer, (p2 as Number).toInt()); Unit }
            // Kind 25 builds a new SessionHub on each call from three scope lookups:
            // MusicServerConnection, Preferences and PlayerQueue.
            25 -> { val scope = p1 as KoinScope; SessionHub(scope.get(null, Reflection.getOrCreateKotlinClass(MusicServerConnection::class.java), null) as MusicServerConnection, scope.get(null, Reflection.getOrCreateKotlinClass(Preferences::class.java), null) as Preferences, scope.get(null, Reflection.getOrCreateKotlinClass(PlayerQueue::class.java), null) as PlayerQueue) }
            26 -> Alignment()
            // Kind 27 builds a TrackDownloaderImpl from the Android Context, NetworkModule and
            // AppSettings in the scope; this is the type kind 8 looks up.
            27 -> { val scope = p1 as KoinScope; TrackDownloaderImpl(scope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context, scope.get(null, Reflection.getOrCreateKotlinClass(NetworkModule::class.java), null) as NetworkModule, scope.get(null, Reflection.getOrCreateKotlinClass(AppSettings::class.java), null) as AppSettings) }
            // Kind 28 builds a PlayerStopper with no dependencies and ignores both arguments.
            28 -> PlayerStopper()
            else -> { val scope = p1 as KoinScope; AppConfigProvider(scope.get(null, Reflection.getOrCreateKotlinClass(Preferences::class.java), null) as Preferences, scope.get(null, Reflection.getOrCreateKotlinClass(PlayerQueue::class.java), null) as PlayerQueue) }
        }
}
