package app.home.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp
import content.CompilationCard

/** The placeholder row of a genre that is still loading: five empty compilation cards. */
class GenreShimmerRowContent private constructor() : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(5) { CompilationCard(null, "", 180.dp) {} }
    }

    companion object {
        @JvmField val instance = GenreShimmerRowContent()
    }
}
