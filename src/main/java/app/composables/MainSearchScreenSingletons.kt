package app.composables

/** The main search's empty and error slots of the results (ComposableLambda singletons). */
object MainSearchScreenSingletons {
    @JvmField val emptyContent = ComposableLambda.searchEmptyResults
    @JvmField val errorContent = ComposableLambda.searchEmptyQuery
}
