package app.ui2

import animation.ComposeLambda

/*
 * DispatchLambda.buildNavGraph (the destinations of kinds 7, 9, 11, 15, 19, 24, 26), moved here with its
 * lines unchanged and left out of the build until the navigation knot (FeatureNavGraph and the screens it
 * calls) compiles; then it goes back into DispatchLambda with the invoke line that calls it.
 */
private class DispatchLambdaNav(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) {
    fun buildNavGraph(builder: navigation.route.DestinationBuilder) {
        val scope = builder

        when (kind) {
            7 -> {
                with(receiver as compilations.CompilationRepository) {
                    // The placeholder in braces and the argument name are the same string; rename
                    // both together.
                    navigation.route.DestinationBuilder.addDestination(
                        scope,
                        "compilations/" + "{compilationId}",
                        oc.a_2.X(
                            oc.a_2.c0("compilationId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                        ),
                        s9.a_2.K(
                            340120193,
                            app.albums.FeatureNavGraph(payload as navigation.route.NestedGraphNavigator, 2),
                            true
                        ),
                        4,
                    )
                }
            }

            9 -> {
                // The route placeholder key_downloadedId must stay equal to the argument name
                // below.
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "downloaded/{key_downloadedId}",
                    oc.a_2.X(
                        oc.a_2.c0("key_downloadedId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                    ),
                    s9.a_2.K(
                        -388028936,
                        ComposeLambda(receiver as navigation.route.NestedGraphNavigator, 6, payload as app.navigation3.DefaultNavGraphProvider),
                        true
                    ),
                    4,
                )
            }

            11 -> {
                with(receiver as app.prefetch.DefaultNavigatorFactory) {
                    navigation.route.DestinationBuilder.addDestination(
                        scope,
                        "genres/" +
                                    "{genreId}",
                        oc.a_2.X(
                            oc.a_2.c0("genreId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                        ),
                        s9.a_2.K(
                            -2044516735,
                            app.albums.FeatureNavGraph(payload as navigation.route.NestedGraphNavigator, 3),
                            true
                        ),
                        4,
                    )
                }
            }


            15 -> {
                with(receiver as app.navigation.MainNavigatorProvider) {
                    navigation.route.DestinationBuilder.addDestination(
                        scope,
                        "home_overview",
                        null,
                        s9.a_2.K(
                            -1811484368,
                            app.albums.FeatureNavGraph(payload as navigation.route.NestedGraphNavigator, 4),
                            true
                        ),
                        6,
                    )
                }
            }


            // Kind 19 registers the playlist screen together with three overlays. All of them
            // share one navigator and destination.
            19 -> {
                val navigator = payload as navigation.route.NestedGraphNavigator
                val destination = receiver as playlists.navigation.PlaylistRoutes
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "playlist/{key_playlistId}",
                    oc.a_2.X(
                        oc.a_2.c0("key_playlistId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                    ),
                    s9.a_2.K(
                        -243462390,
                        playlists.navigation.PlaylistsNavGraphBuilder(navigator, destination, 0),
                        true
                    ),
                    4,
                )
                // The same content class serves the screen and this overlay; its last argument, 0
                // or 1, selects which.
                navigation.route.DestinationBuilder.addDialog(
                    scope,
                    "playlist/add",
                    null,
                    s9.a_2.K(
                        803393870,
                        playlists.navigation.PlaylistsNavGraphBuilder(navigator, destination, 1),
                        true
                    ),
                    14,
                )
                // The placeholder names given to renameRoute must equal the two argument names
                // listed below.
                navigation.route.DestinationBuilder.addDialog(
                    scope,
                    destination.renameRoute("{key_playlistId}", "{key_playlistName}"),
                    oc.a_2.Y(
                        arrayOf(
                            oc.a_2.c0("key_playlistId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                            oc.a_2.c0("key_playlistName", playlists.navigation.NavArgumentLambdas.secondArgument),
                        )
                    ),
                    s9.a_2.K(
                        -513155337,
                        app.albums.FeatureNavGraph(navigator, 7),
                        true
                    ),
                    12,
                )
                // As above, the trackRoute placeholders must match key_playlistId and key_trackId.
                navigation.route.DestinationBuilder.addDialog(
                    scope,
                    playlists.navigation.PlaylistRoutes.trackRoute("{key_playlistId}", "{key_trackId}"),
                    oc.a_2.Y(
                        arrayOf(
                            oc.a_2.c0("key_playlistId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                            oc.a_2.c0("key_trackId", playlists.navigation.NavArgumentLambdas.thirdArgument),
                        )
                    ),
                    s9.a_2.K(
                        669077398,
                        app.albums.FeatureNavGraph(navigator, 8),
                        true
                    ),
                    12,
                )
            }
            24 -> {
                with(receiver as navigation.ComposeNavigatorFactory) {
                    navigation.route.DestinationBuilder.addDestination(
                        scope,
                        "splash",
                        null,
                        s9.a_2.K(
                            -1687500840,
                            navigation.RouterContent(payload as navigation.route.RootGraphNavigator, 1),
                            true
                        ),
                        6,
                    )
                }
            }
            else -> {
                val navigatorProvider = payload as navigation.route.RootGraphNavigator
                val navigationActions = receiver as app.profile.ProfileController
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "profile",
                    null,
                    s9.a_2.K(
                        278294602,
                        app.profile.ProfileContent(navigatorProvider, navigationActions, 0),
                        true
                    ),
                    6,
                )
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "paywall",
                    null,
                    s9.a_2.K(
                        772698433,
                        app.profile.ProfileContent(navigatorProvider, navigationActions, 1),
                        true
                    ),
                    6,
                )
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "premium_activated",
                    null,
                    s9.a_2.K(
                        -923324926,
                        navigation.RouterContent(navigatorProvider, 4),
                        true
                    ),
                    6,
                )
                // Help reuses prebuilt content rather than creating a keyed instance like the
                // other routes.
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "help",
                    null,
                    app.profile.ProfileLambdas.helpContent,
                    6,
                )
                navigation.route.DestinationBuilder.addDialog(
                    scope,
                    "change_language",
                    null,
                    s9.a_2.K(
                        2075357318,
                        navigation.RouterContent(navigatorProvider, 5),
                        true
                    ),
                    14,
                )
            }
        }
    }
}
