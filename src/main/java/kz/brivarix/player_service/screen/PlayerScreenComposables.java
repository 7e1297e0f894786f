/*
 * Holds two composable lambdas, each built once at class load by
 * ComposeCache.composableLambdaInstance: one from ComposeLambda.kindTen, the other from
 * ComposableSingletons.hitterCover.
 */
package kz.brivarix.player_service.screen;

import app.ui5.ComposeLambda;

import composecache.ComposeCache;

import flags.ComposableSingletons;

import lambda.ComposableLambda;

public abstract class PlayerScreenComposables {
    public static final ComposableLambda miniPlayerContent = ComposeCache.composableLambdaInstance(-1427346618, ComposeLambda.kindTen, false);
    public static final ComposableLambda expandedPlayerContent = ComposeCache.composableLambdaInstance(-1213354223, ComposableSingletons.hitterCover, false);
}
