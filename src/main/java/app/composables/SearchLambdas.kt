/*
 * Holds static fields that alias shared ComposableLambda instances, so each field is the same
 * object as its source.
 */
package app.composables

/**
 * The search screens' singleton composable lambdas (ComposableLambda) under the names their
 * ComposableSingletons read them by.
 */
object SearchLambdas {
    /**
     * Each field keeps the name its readers use while pointing to a differently named source;
     * changing what is drawn belongs in ComposableLambda.
     */
    @JvmField val searchBar = ComposableLambda.addToPlaylistArtistPlaceholder
    @JvmField val emptyState = ComposableLambda.addToPlaylistAlbumPlaceholder
    @JvmField val resultsHeader = ComposableLambda.addButtonStateIcon
    @JvmField val trackRow = ComposableLambda.addToPlaylistCloseAction
    @JvmField val footer = ComposableLambda.addToPlaylistEmptyTracks
    @JvmField val genreHeader = ComposableLambda.mainSearchArtistPlaceholder
    @JvmField val artistHeader = ComposableLambda.mainSearchAlbumPlaceholder
    @JvmField val albumHeader = ComposableLambda.mainSearchTitle
    @JvmField val emptyResults = ComposableLambda.mainSearchEmptyGenres
}
