package app.ui5

/** The composable lambdas of the search screens that ComposeLambda holds: 12 is the add-to-playlist search. */
object ScreenLambdas {
    @JvmField
    val searchField = ComposeLambda.kindTwelve
}
