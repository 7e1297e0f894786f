package app.grid.screens

/** The search screens' singleton composable lambdas that ComposableSingletonLambda holds. */
object SharedLambdas {
    @JvmField val playlistAction = ComposableSingletonLambda.lambda19
    @JvmField val searchPanel = ComposableSingletonLambda.lambda24
}
