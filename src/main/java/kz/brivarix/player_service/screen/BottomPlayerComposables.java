/*
 * Holds one composable lambda, built once at class load by ComposeCache.composableLambdaInstance
 * from ComposableSingletons.currentTrackEmptyList.
 */
package kz.brivarix.player_service.screen;

import composecache.ComposeCache;

import flags.ComposableSingletons;

import lambda.ComposableLambda;

public abstract class BottomPlayerComposables {
    public static final ComposableLambda bottomBarContent = ComposeCache.composableLambdaInstance(-695582642, ComposableSingletons.currentTrackEmptyList, false);
}
