/*
 * Builds Koin definitions from a single function class: each HitterDefinitions instance carries an
 * integer id, and when Koin calls invoke with the resolving scope, that id picks one branch. Most
 * branches take the Retrofit registered under the RETROFIT_HITTER qualifier, create one API
 * interface from it and wrap it in a repository or remote source. Other branches resolve
 * dependencies from the scope, return existing objects or CommonDefinitions and ComposeKeys
 * components, or open the Room database. The companion fields hold ready instances to register,
 * and no branch reads the parameters holder.
 */
package app.di.hitter

import androidx.room.Room
import app.api.AlbumApi
import app.api.ArtistApi
import app.api.AuthApi
import app.api.CompilationApi
import app.api.GenreApi
import app.api.LanguageApi
import app.api.LikedApi
import app.api.PlaylistApi
import app.api.PurchaseApi
import app.api.SearchApi
import app.api.SubscriberApi
import app.api.SystemApi
import app.api.TrackApi
import app.chart.ChartCache
import app.chart.Analytics
import app.chart.AppSettings
import app.chart.ChartRepository
import app.chart.DataStore
import app.chart.Logger2
import app.common.CommonDefinitions
import app.compose.ComposeKeys
import app.config.TokenProvider
import app.core.AppClock
import app.core.AppDispatchers
import app.core.AppIdentity
import app.core.AppLocale
import app.prefs.PreferenceStore as ConnectivityChecker
import app.remote2.PlaylistRemote as AlbumRepository
import app.remote2.SubscriptionRemoteSource as ArtistRepository
import app.remote2.AuthRepository
import app.remote2.DetailsApi as CompilationRepository
import app.remote2.MusicCatalog as GenreRepository
import app.remote2.BannerRemoteSource as LanguageRepository
import app.remote2.TrackListRemote as LikedRepository
import app.remote2.SearchRemote as PlaylistRepository
import app.remote2.PaywallRemoteSource as PurchaseRepository
import app.remote2.InfoApi as SubscriberRepository
import app.repository.SystemRepository
import app.remote2.TrackRepository
import app.session.SessionManager
import app.storage.MusicCache
import app.remote2.TracksApi
import kotlin.jvm.internal.Lambda
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Класс зависимостей Koin для Hitter приложения
 */
class HitterDefinitions(@JvmField val id: Int) : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {

    /**
     * Serves ids 27 and 28 for invoke. Id 27 builds a ChartRepository from nine dependencies
     * resolved from the same scope, so each must already be registered or resolution fails. Any
     * other id, which from invoke means only 28, yields an ArtistRepository over ArtistApi, the
     * same kind of object branch 25 builds.
     */
    fun createChartComponent(scope: Scope, params: ParametersHolder): Any = when (id) {
        27 -> ChartRepository(
            scope.get<CompilationRepository>(),
            scope.get<GenreRepository>(),
            scope.get<AppSettings>(),
            scope.get<LikedRepository>(),
            scope.get<DataStore>(),
            scope.get<Logger2>(),
            scope.get<Analytics>(),
            scope.get<TracksApi>(),
            scope.get<MusicCache>()
        )
        else -> ArtistRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(ArtistApi::class.java))
    }

    /**
     * Koin calls this on each resolution, and whether the result is reused depends on how the
     * definition is registered. For example, retrofitSearchService has id 4, so this returns a
     * SessionManager built from ConnectivityChecker and TokenProvider.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        // Ids 0 to 3 share one pattern: Retrofit generates the API interface implementation, and
        // that is passed to the wrapper's constructor.
        0 -> LikedRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(LikedApi::class.java))
        1 -> SubscriberRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(SubscriberApi::class.java))
        2 -> PlaylistRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(PlaylistApi::class.java))
        3 -> PurchaseRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(PurchaseApi::class.java))
        4 -> SessionManager(scope.get<ConnectivityChecker>(), scope.get<TokenProvider>())
        5 -> MusicCache()
        // Ids 6, 12, 14 and 16 return the CommonDefinitions components, and 7, 13, 15 and 17
        // return those of ComposeKeys, without touching the scope.
        6 -> CommonDefinitions.first
        7 -> ComposeKeys.first
        8 -> {
            // The API is created first; TokenProvider and ConnectivityChecker are then resolved
            // for the AuthRepository constructor.
            val api = scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(AuthApi::class.java)
            AuthRepository(api, scope.get<TokenProvider>(), scope.get<ConnectivityChecker>())
        }
        // Ids 9, 10, 11 and 18 return these values as they stand, creating nothing.
        9 -> AppClock
        10 -> AppDispatchers
        11 -> AppIdentity
        12 -> CommonDefinitions.second
        13 -> ComposeKeys.second
        14 -> CommonDefinitions.third
        15 -> ComposeKeys.third
        16 -> CommonDefinitions.fourth
        17 -> ComposeKeys.fourth
        18 -> AppLocale
        19 -> {
            // The search source; the view models and use cases of search resolve it.
            TracksApi(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(SearchApi::class.java))
        }
        // Ids 20 to 26 repeat the Retrofit pattern of ids 0 to 3, each with its own API interface.
        20 -> CompilationRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(CompilationApi::class.java))
        21 -> SystemRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(SystemApi::class.java))
        22 -> LanguageRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(LanguageApi::class.java))
        23 -> TrackRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(TrackApi::class.java))
        24 -> AlbumRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(AlbumApi::class.java))
        25 -> ArtistRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(ArtistApi::class.java))
        26 -> GenreRepository(scope.get<Retrofit>(StringQualifier("RETROFIT_HITTER")).create(GenreApi::class.java))
        27 -> createChartComponent(scope, params)
        // Both ids delegate, and the helper tells them apart.
        28 -> createChartComponent(scope, params)
        else -> {
            // Reached by id 29 and by any id outside 0 to 28. It needs the Android context set up
            // when Koin started.
            val context = scope.androidContext()
            // Lazily creates the shared database instance
            val database = synchronized(MusicDatabase.Companion) {
                // The null check runs inside the lock, so concurrent first resolutions build only
                // one database. The application context avoids holding a shorter-lived context.
                // The destructive fallback makes Room drop and rebuild tables, losing stored rows,
                // when a version has no migration.
                MusicDatabase.INSTANCE ?: Room.databaseBuilder(context.applicationContext, MusicDatabase::class.java, "music.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { MusicDatabase.INSTANCE = it }
            }
            // Only the track DAO is returned; the database stays cached in MusicDatabase.INSTANCE
            // for later calls.
            database.trackDao()
        }
    }

    /**
     * The fields carry ids 0 to 26 and 29; none carries 27 or 28.
     */
    companion object {
        @JvmField val retrofitGatewayService = HitterDefinitions(0)
        @JvmField val retrofitPaymentService = HitterDefinitions(1)
        @JvmField val retrofitAccountService = HitterDefinitions(2)
        @JvmField val retrofitPlaylistService = HitterDefinitions(3)
        @JvmField val retrofitSearchService = HitterDefinitions(4)
        @JvmField val retrofitCatalogService = HitterDefinitions(5)
        @JvmField val retrofitProfileService = HitterDefinitions(6)
        @JvmField val retrofitAuthService = HitterDefinitions(7)
        @JvmField val retrofitPromoService = HitterDefinitions(8)
        @JvmField val retrofitFeedService = HitterDefinitions(9)
        @JvmField val retrofitTrackService = HitterDefinitions(10)
        @JvmField val retrofitAlbumService = HitterDefinitions(11)
        @JvmField val retrofitArtistService = HitterDefinitions(12)
        @JvmField val retrofitGenreService = HitterDefinitions(13)
        @JvmField val retrofitChartService = HitterDefinitions(14)
        @JvmField val retrofitRadioService = HitterDefinitions(15)
        @JvmField val retrofitLyricsService = HitterDefinitions(16)
        @JvmField val retrofitDownloadService = HitterDefinitions(17)
        @JvmField val retrofitSettingsService = HitterDefinitions(18)
        @JvmField val retrofitNotifyService = HitterDefinitions(19)
        @JvmField val retrofitHistoryService = HitterDefinitions(20)
        @JvmField val retrofitFavoriteService = HitterDefinitions(21)
        @JvmField val retrofitSubscriptionService = HitterDefinitions(22)
        @JvmField val retrofitBannerService = HitterDefinitions(23)
        @JvmField val retrofitCommentService = HitterDefinitions(24)
        @JvmField val retrofitReportService = HitterDefinitions(25)
        @JvmField val retrofitUploadService = HitterDefinitions(26)
        /**
         * Id 29 matches no explicit branch, so it falls to the database branch and yields the
         * track DAO.
         */
        @JvmField val playerDefinition = HitterDefinitions(29)
    }
}
