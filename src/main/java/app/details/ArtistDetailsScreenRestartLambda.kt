package app.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** The restart lambda of ArtistDetailsScreen: recomposes it with the arguments it was last called with. */
class ArtistDetailsScreenRestartLambda(
    private val onNavigateToAlbum: (Any?) -> Unit,
    private val onNavigateToPaywall: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIgnored: Int) {
        ArtistDetailsScreen(updateChangedFlags(changed or 1), composer, onNavigateToPaywall, onNavigateToAlbum)
    }
}
