/*
 * Declares a fixed set of shared ComposableLambda constants, each created once during class
 * initialisation by ComposeCache.lambdaInstance from a numeric key, a lambda body and the flag
 * false. The bodies come from ComposableSingletons, ComposableSingletonLambda and
 * GenreDetailsComposables, and callers read these static fields rather than building new lambda
 * objects. The class is abstract and declares no constructor or methods, so it serves only as a
 * holder for these fields.
 */
package app.flags;

import app.grid.screens.ComposableSingletonLambda;
import composables.ComposableSingletons;

/**
 * Its static fields are initialised in declaration order when the class is first used, with one
 * lambdaInstance call per field.
 */
public abstract class FlagKeys {

    public static final composeruntime.ComposableLambda lambda25Key = composecache.ComposeCache.lambdaInstance(2116881147, ComposableSingletons.Lambda25, false);
    public static final composeruntime.ComposableLambda lambda28Key = composecache.ComposeCache.lambdaInstance(1009842401, ComposableSingletons.Lambda28, false);
    public static final composeruntime.ComposableLambda lambda5Key = composecache.ComposeCache.lambdaInstance(-642768791, ComposableSingletonLambda.lambda5, false);
    public static final composeruntime.ComposableLambda lambda29Key = composecache.ComposeCache.lambdaInstance(125599653, ComposableSingletons.Lambda29, false);
    public static final composeruntime.ComposableLambda lambda6Key = composecache.ComposeCache.lambdaInstance(642858781, ComposableSingletonLambda.lambda6, false);
    public static final composeruntime.ComposableLambda genreDetailsAppBarKey = composecache.ComposeCache.lambdaInstance(-2051112531, GenreDetailsComposables.genreDetailsAppBar, false);
    public static final composeruntime.ComposableLambda genreDetailsPlaylistsHeaderKey = composecache.ComposeCache.lambdaInstance(1686005561, GenreDetailsComposables.genreDetailsPlaylistsHeader, false);
    public static final composeruntime.ComposableLambda lambda7Key = composecache.ComposeCache.lambdaInstance(1282290203, ComposableSingletonLambda.lambda7, false);
    public static final composeruntime.ComposableLambda genreDetailsPopularSectionKey = composecache.ComposeCache.lambdaInstance(1285521136, GenreDetailsComposables.genreDetailsPopularSection, false);
    public static final composeruntime.ComposableLambda lambda4Key = composecache.ComposeCache.lambdaInstance(771278044, ComposableSingletonLambda.lambda4, false);
    public static final composeruntime.ComposableLambda lambda26Key = composecache.ComposeCache.lambdaInstance(774508977, ComposableSingletons.Lambda26, false);
    public static final composeruntime.ComposableLambda lambda27Key = composecache.ComposeCache.lambdaInstance(2110706101, ComposableSingletons.Lambda27, false);
}
