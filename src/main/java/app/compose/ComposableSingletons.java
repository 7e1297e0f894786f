/*
 * Holds three composable blocks built once when the class initializes, each by BlockFactory.create
 * from a fixed key, a LambdaBodies body and false.
 */
package app.compose;

import bodies.LambdaBodies;

import composers.BlockFactory;

import composition.ComposableBlock;

public abstract class ComposableSingletons {
    public static final ComposableBlock lambda1 = BlockFactory.create(-549927575, LambdaBodies.first, false);
    public static final ComposableBlock lambda2 = BlockFactory.create(1948403616, LambdaBodies.second, false);
    public static final ComposableBlock lambda3 = BlockFactory.create(247336820, LambdaBodies.third, false);
}
