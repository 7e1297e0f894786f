/*
 * Bundles thirty small configuration callbacks into one Function1 class, where an integer variant
 * picks what invoke does with its untyped argument. Depending on the variant, invoke casts the
 * argument to a navigation builder, a Koin module or a bean definition and passes it to one of
 * four helpers, or it logs a string or sets a pop-up option directly. Each instance is fixed at
 * construction and holds no other state, so the shared objects in the companion can be passed
 * wherever a configuration lambda is expected. The caller must pass an argument of the type the
 * variant casts to, otherwise the cast throws ClassCastException.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.albums

import android.content.SharedPreferences
import androidx.navigation.NavType
import org.koin.core.annotation.KoinInternalApi
import android.content.res.Resources
import android.util.Log
import api.AppApi
import app.config.DeviceInfo
import app.config.TokenProvider
import app.config2.EnvironmentStore
import retrofit2.Retrofit as HitterApi
import artists.ArtistsViewModel
import kotlin.Function1 as ValueCallback
import app.legacy.LegacyApi as ContentApi
import com.google.gson.Gson as Context2
import app.onboard.api.OnboardGenresApi as DataApi
import org.koin.core.definition.BeanDefinition
import app.playback3.DefinitionFactories
import feature.FeatureApi
import org.koin.core.module.Module as ModuleBuilder
import keys.DefinitionKeys
import navigators.NavigatorFactory as LikedMusicViewModel
import modules.ModuleDefinition
import mymusic.MyMusicViewModel
import androidx.navigation.NavArgumentBuilder
import navigation.NavDefaults
import androidx.navigation.NavOptionsBuilder as NavigationBuilder
import androidx.navigation.PopUpToBuilder
import navigation.route.DestinationBuilder
import navigator.NavigatorProvider
import app.onboard.router.OnboardGenresRouter as ProfileApi
import org.koin.core.qualifier.StringQualifier as Qualifier
import app.prefs.PreferenceStore as HitterRepository
import scope.RootScopeQualifier
import search.SearchViewModel
import playlists.navigation.PlaylistRoutes as ServiceApi
import settings.SettingsStore
import settings.SettingsStoreApi
import shared.SharedApi
import artists.ArtistSource
import app.prefs.PreferenceStore as ConfigStore

/**
 * Every method reads variant. Values 0 to 29 have their own instances in the companion. Any other
 * value falls into the else arms, which in invoke and addSingleBindings behave exactly like 29.
 */
class SetupLambda(
    @JvmField val variant: Int,
) : ValueCallback<Any, Unit> {

    /**
     * Routing by variant: 0, 2, 3, 6, 13 and 15 go to configureScope, and 1, 4, 5, 12 and 14 go to
     * configureNavArgument. 8 and 9 go to defineModule, 16 to 28 and every unlisted value go to
     * addSingleBindings, and 7, 10 and 11 act inline. The cast runs before the helper, so a wrong
     * argument type fails here rather than inside the helper.
     */
    override fun invoke(scope: Any) {
        when (variant) {
            0 -> configureScope(scope as DestinationBuilder)

            1 -> configureNavArgument(scope as NavArgumentBuilder)

            2 -> configureScope(scope as DestinationBuilder)

            3 -> configureScope(scope as DestinationBuilder)

            4 -> configureNavArgument(scope as NavArgumentBuilder)

            5 -> configureNavArgument(scope as NavArgumentBuilder)

            6 -> configureScope(scope as DestinationBuilder)

            // The as cast binds tighter than +, so the argument itself must be a String; any other
            // type throws instead of being logged.
            7 -> Log.d("debug", "HitterAnalytics.Activity.activityCreated().requestDeferredDeepLink deeplink = " + scope as String)

            8 -> defineModule(scope as ModuleBuilder)

            9 -> defineModule(scope as ModuleBuilder)

            // With inclusive set, the destination named in popUpTo is removed too, along with
            // everything above it on the back stack.
            10 -> (scope as PopUpToBuilder).run { inclusive = true }

            // Pops to destination id 0 and passes NavDefaults.DEFAULT as the pop-up configuration;
            // the companion also exposes this instance as DEFAULT_NAV_OPTIONS.
            11 -> (scope as NavigationBuilder).popUpTo(0, NavDefaults.DEFAULT)

            12 -> configureNavArgument(scope as NavArgumentBuilder)

            13 -> configureScope(scope as DestinationBuilder)

            14 -> configureNavArgument(scope as NavArgumentBuilder)

            15 -> configureScope(scope as DestinationBuilder)

            16 -> addSingleBindings(scope as BeanDefinition<*>)

            17 -> addSingleBindings(scope as BeanDefinition<*>)

            18 -> addSingleBindings(scope as BeanDefinition<*>)

            19 -> addSingleBindings(scope as BeanDefinition<*>)

            20 -> addSingleBindings(scope as BeanDefinition<*>)

            21 -> addSingleBindings(scope as BeanDefinition<*>)

            22 -> addSingleBindings(scope as BeanDefinition<*>)

            23 -> addSingleBindings(scope as BeanDefinition<*>)

            24 -> addSingleBindings(scope as BeanDefinition<*>)

            25 -> addSingleBindings(scope as BeanDefinition<*>)

            26 -> addSingleBindings(scope as BeanDefinition<*>)

            27 -> addSingleBindings(scope as BeanDefinition<*>)

            28 -> addSingleBindings(scope as BeanDefinition<*>)

            else -> addSingleBindings(scope as BeanDefinition<*>)
        }
    }

    /**
     * Registers Koin definitions straight on the module. For each type it builds a BeanDefinition
     * in the root scope, wraps it as a single factory with DefinitionFactories.createSingle, and
     * queues that factory for eager creation only when the module is createdAtStart. invoke calls
     * it only for variants 8 and 9, and 8 is the only value that takes the first branch.
     */
    fun defineModule(module: ModuleBuilder) {
        when (variant) {
            8 -> {
                val rootScope = RootScopeQualifier.ROOT

                // положим sharedPrefs (синглтон)
                val sharedPreferencesDefinition = BeanDefinition(rootScope, SharedPreferences::class, null, ModuleDefinition.PREFERENCES_PROVIDER, 1)
                val sharedPreferencesFactory = DefinitionFactories.createSingle(sharedPreferencesDefinition, module)
                // Both values are read once and reused for every definition below. In Koin, a
                // factory placed in eagerInstances is built when Koin starts instead of on its
                // first lookup.
                val eagerInstances = module.eagerInstances
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    eagerInstances.add(sharedPreferencesFactory)
                }

                val settingsStoreDefinition = BeanDefinition(rootScope, SettingsStore::class, null, ModuleDefinition.ANALYTICS_STORE, 1)
                val settingsStoreFactory = DefinitionFactories.createSingle(settingsStoreDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(settingsStoreFactory)
                }
                // SettingsStore также доступен как SettingsStoreApi
                val settingsStoreApiClass = SettingsStoreApi::class
                val boundSettingsStoreDefinition = settingsStoreFactory.beanDefinition
                // Adding SettingsStoreApi to secondaryTypes and saving an index key for that
                // class, with the same qualifier and scope, lets a lookup by SettingsStoreApi
                // reach this single factory, so it returns the same SettingsStore instance. The
                // key is what maps the extra type to the factory, so the secondaryTypes entry
                // alone does not do it.
                boundSettingsStoreDefinition.secondaryTypes = boundSettingsStoreDefinition.secondaryTypes + settingsStoreApiClass
                module.saveMapping(
                    DefinitionKeys.indexKey(settingsStoreApiClass, boundSettingsStoreDefinition.qualifier, boundSettingsStoreDefinition.scopeQualifier),
                    settingsStoreFactory
                )

                val tokenProviderDefinition = BeanDefinition(rootScope, TokenProvider::class, null, ModuleDefinition(9), 1)
                val tokenProviderFactory = DefinitionFactories.createSingle(tokenProviderDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(tokenProviderFactory)
                }

                // The else branch builds the same unqualified root-scope Gson definition, so each
                // of the two modules declares one.
                val configProviderDefinition = BeanDefinition(rootScope, Context2::class, null, ModuleDefinition.CONFIG_PROVIDER, 1)
                val configProviderFactory = DefinitionFactories.createSingle(configProviderDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(configProviderFactory)
                }

                val androidResourcesDefinition = BeanDefinition(rootScope, Resources::class, null, ModuleDefinition.RESOURCES_PROVIDER, 1)
                val androidResourcesFactory = DefinitionFactories.createSingle(androidResourcesDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(androidResourcesFactory)
                }

                val environmentSettingsProviderDefinition = BeanDefinition(rootScope, EnvironmentStore::class, null, ModuleDefinition.SETTINGS_REPOSITORY, 1)
                val environmentSettingsProviderFactory = DefinitionFactories.createSingle(environmentSettingsProviderDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(environmentSettingsProviderFactory)
                }

                val deviceProviderDefinition = BeanDefinition(rootScope, DeviceInfo::class, null, ModuleDefinition.DEVICE_ID_PROVIDER, 1)
                val deviceProviderFactory = DefinitionFactories.createSingle(deviceProviderDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(deviceProviderFactory)
                }
            }
            else -> {
                // Reached for variant 9 and any other value except 8. The Context2 instance is a
                // plain Gson, as in variant 8.
                val dependencyProvider = ModuleDefinition.CONFIG_PROVIDER
                val rootScope = RootScopeQualifier.ROOT

                // Same Gson definition as in variant 8: same type, no qualifier, the root scope
                // and the CONFIG_PROVIDER constant.
                val contextDefinition = BeanDefinition(rootScope, Context2::class, null, dependencyProvider, 1)
                val contextFactory = DefinitionFactories.createSingle(contextDefinition, module)
                val eagerInstances = module.eagerInstances
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    eagerInstances.add(contextFactory)
                }

                val settingsStoreDefinition = BeanDefinition(rootScope, ConfigStore::class, null, ModuleDefinition(12), 1)
                val settingsStoreFactory = DefinitionFactories.createSingle(settingsStoreDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(settingsStoreFactory)
                }
                // ConfigStore также доступен как HitterRepository
                val hitterRepositoryClass = HitterRepository::class
                val boundSettingsStoreDefinition = settingsStoreFactory.beanDefinition
                // Same two-step binding as for SettingsStoreApi above. It appends HitterRepository
                // to secondaryTypes and saves its index key, so a lookup by that type resolves to
                // this single factory.
                boundSettingsStoreDefinition.secondaryTypes = boundSettingsStoreDefinition.secondaryTypes + hitterRepositoryClass
                module.saveMapping(
                    DefinitionKeys.indexKey(hitterRepositoryClass, boundSettingsStoreDefinition.qualifier, boundSettingsStoreDefinition.scopeQualifier),
                    settingsStoreFactory
                )

                // Hitter
                val hitterRetrofitDefinition = BeanDefinition(rootScope, HitterApi::class, Qualifier("RETROFIT_HITTER"), ModuleDefinition.REMOTE_REPOSITORY, 1)
                // Like every definition in this method, the factory is queued eagerly only when
                // createdAtStart is true; otherwise Koin builds it on its first lookup.
                val hitterRetrofitFactory = DefinitionFactories.createSingle(hitterRetrofitDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(hitterRetrofitFactory)
                }

                // This definition has the same type and scope as the one above, so only the
                // qualifier string keeps the two apart. Callers must ask for a Retrofit by
                // qualifier to get either one.
                val hitterNoAuthRetrofitDefinition = BeanDefinition(rootScope, HitterApi::class, Qualifier("RETROFIT_HITTER_NO_AUTH"), ModuleDefinition.DEFAULT_REPOSITORY, 1)
                val hitterNoAuthRetrofitFactory = DefinitionFactories.createSingle(hitterNoAuthRetrofitDefinition, module)
                if (createdAtStart) {
                    eagerInstances.add(hitterNoAuthRetrofitFactory)
                }
            }
        }
    }

    /**
     * Every branch sets NavType.StringType, so the outcome is the same whatever the variant, and
     * the argument is parsed and delivered as a String.
     */
    fun configureNavArgument(argument: NavArgumentBuilder) {
        when (variant) {
            1 -> argument.type = NavType.StringType

            4 -> argument.type = NavType.StringType

            5 -> argument.type = NavType.StringType

            else -> argument.type = NavType.StringType
        }
    }

    fun configureScope(builder: DestinationBuilder) {
        // ни один вариант ничего не настраивает
    }

    /**
     * Appends one extra type to the definition's secondaryTypes by building a new list and
     * assigning it back, so a Koin lookup by that type can also match this definition. Unlike
     * defineModule, it saves no index mapping itself. Variants 17 and 27 both add SharedApi, and
     * any unlisted variant, 29 included, adds AppApi. Calling it twice on one definition adds the
     * type twice.
     */
    fun addSingleBindings(definitionBuilder: BeanDefinition<*>) {
        when (variant) {
            16 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + NavigatorProvider::class
            17 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + SharedApi::class
            18 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + ServiceApi::class
            19 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + ArtistsViewModel::class
            20 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + ArtistSource::class
            21 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + ContentApi::class
            22 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + LikedMusicViewModel::class
            23 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + DataApi::class
            24 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + SearchViewModel::class
            25 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + FeatureApi::class
            26 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + ProfileApi::class
            27 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + SharedApi::class
            28 -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + MyMusicViewModel::class
            else -> definitionBuilder.secondaryTypes = definitionBuilder.secondaryTypes + AppApi::class
        }

    }

    /**
     * Creates one instance for each variant from 0 to 29, once, when the class is initialised, so
     * callers share these objects and do not allocate their own. The four named fields are extra
     * names for four of these objects, not separate instances.
     */
    companion object {
        @JvmField
        val INSTANCE_0: SetupLambda
        @JvmField
        val INSTANCE_1: SetupLambda
        @JvmField
        val INSTANCE_2: SetupLambda
        @JvmField
        val INSTANCE_3: SetupLambda
        @JvmField
        val INSTANCE_4: SetupLambda
        @JvmField
        val INSTANCE_5: SetupLambda
        @JvmField
        val INSTANCE_6: SetupLambda
        @JvmField
        val INSTANCE_7: SetupLambda
        @JvmField
        val INSTANCE_8: SetupLambda
        @JvmField
        val INSTANCE_9: SetupLambda
        @JvmField
        val INSTANCE_10: SetupLambda
        @JvmField
        val INSTANCE_11: SetupLambda
        @JvmField
        val INSTANCE_12: SetupLambda
        @JvmField
        val INSTANCE_13: SetupLambda
        @JvmField
        val INSTANCE_14: SetupLambda
        @JvmField
        val INSTANCE_15: SetupLambda
        @JvmField
        val INSTANCE_16: SetupLambda
        @JvmField
        val INSTANCE_17: SetupLambda
        @JvmField
        val INSTANCE_18: SetupLambda
        @JvmField
        val INSTANCE_19: SetupLambda
        @JvmField
        val INSTANCE_20: SetupLambda
        @JvmField
        val INSTANCE_21: SetupLambda
        @JvmField
        val INSTANCE_22: SetupLambda
        @JvmField
        val INSTANCE_23: SetupLambda
        @JvmField
        val INSTANCE_24: SetupLambda
        @JvmField
        val INSTANCE_25: SetupLambda
        @JvmField
        val INSTANCE_26: SetupLambda
        @JvmField
        val INSTANCE_27: SetupLambda
        @JvmField
        val INSTANCE_28: SetupLambda
        /**
         * Variant 29 has no branch of its own; it reaches the else arms and adds AppApi as a
         * secondary type.
         */
        @JvmField
        val INSTANCE_29: SetupLambda

        /** The root graph of a feature that adds nothing at the root (artists). */
        @JvmField
        val INSTANCE: SetupLambda

        /** navOptions { popUpTo(0) { inclusive = true } }: clears the whole back stack. */
        @JvmField
        val DEFAULT_NAV_OPTIONS: SetupLambda

        /** Koin module: preferences, settings, token, Gson, resources, environment, device. */
        @JvmField
        val settingsModule: SetupLambda

        /** Koin module: Gson, config store and the two Retrofit clients. */
        @JvmField
        val authModule: SetupLambda

        /**
         * The numbered fields are assigned first because each alias below reads one of them.
         * Identity checks against an alias therefore match the numbered instance it names.
         */
        init {
            INSTANCE_0 = SetupLambda(0)
            INSTANCE_1 = SetupLambda(1)
            INSTANCE_2 = SetupLambda(2)
            INSTANCE_3 = SetupLambda(3)
            INSTANCE_4 = SetupLambda(4)
            INSTANCE_5 = SetupLambda(5)
            INSTANCE_6 = SetupLambda(6)
            INSTANCE_7 = SetupLambda(7)
            INSTANCE_8 = SetupLambda(8)
            INSTANCE_9 = SetupLambda(9)
            INSTANCE_10 = SetupLambda(10)
            INSTANCE_11 = SetupLambda(11)
            INSTANCE_12 = SetupLambda(12)
            INSTANCE_13 = SetupLambda(13)
            INSTANCE_14 = SetupLambda(14)
            INSTANCE_15 = SetupLambda(15)
            INSTANCE_16 = SetupLambda(16)
            INSTANCE_17 = SetupLambda(17)
            INSTANCE_18 = SetupLambda(18)
            INSTANCE_19 = SetupLambda(19)
            INSTANCE_20 = SetupLambda(20)
            INSTANCE_21 = SetupLambda(21)
            INSTANCE_22 = SetupLambda(22)
            INSTANCE_23 = SetupLambda(23)
            INSTANCE_24 = SetupLambda(24)
            INSTANCE_25 = SetupLambda(25)
            INSTANCE_26 = SetupLambda(26)
            INSTANCE_27 = SetupLambda(27)
            INSTANCE_28 = SetupLambda(28)
            INSTANCE_29 = SetupLambda(29)
            // Variant 0 goes to configureScope, which does nothing, so INSTANCE is an empty
            // configuration block.
            INSTANCE = INSTANCE_0
            DEFAULT_NAV_OPTIONS = INSTANCE_11
            // settingsModule runs the variant 8 branch of defineModule. authModule reaches the
            // else branch through variant 9.
            settingsModule = INSTANCE_8
            authModule = INSTANCE_9
        }
    }
}
