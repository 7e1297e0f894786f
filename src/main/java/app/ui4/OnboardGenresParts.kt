/*
 * Draws the onboarding genres screen's states as plain composables: a centered spinner, a message
 * with a retry button, and a scrolling list of genre chips above a next button. The callbacks are
 * called only from click handlers. Each chip's selected look is read from the selection's
 * genreStatuses map keyed by genreId, so these pieces keep no state of their own.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.genres.GenreStatus
import app.genres.OnboardGenresSelection
import app.model.GenreContent
import kz.brivarix.music.R

/*
 * The pieces of the onboarding genres screen, one per state of its view model: loading, a failed
 * load with a retry, no genres with a retry, and the genres to like with the button that goes on
 * once enough are liked.
 */

@Composable
internal fun GenresIdleContent() {
    // Filling the screen lets the Box center the spinner in the whole area.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
internal fun GenresRetryContent(message: String, onRetry: () -> Any?) {
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(message)
        // The callback's result is dropped; the wrapping lambda lets a () -> Any? serve as the
        // button's () -> Unit.
        TextButton(onClick = { onRetry() }) { Text(stringResource(R.string.action_retry)) }
    }
}

@Composable
internal fun GenresChoiceContent(
    genres: List<GenreContent>,
    selection: OnboardGenresSelection,
    proceedAllowed: Boolean,
    onNext: () -> Any?,
    onChosen: (GenreContent) -> Any?,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.title_genres_count))
        Text(stringResource(R.string.subtitle_genres_count))
        // weight(1f) gives the list the height left over after the two titles and the button, so
        // the button stays at the bottom while the list scrolls.
        LazyColumn(Modifier.weight(1f)) {
            // A chip is selected only when its status equals LIKED; a genreId missing from the map
            // gives null and shows as unselected.
            items(genres) { genre ->
                FilterChip(
                    selected = selection.genreStatuses[genre.genreId] == GenreStatus.LIKED,
                    onClick = { onChosen(genre) },
                    label = { Text(genre.title) },
                )
            }
        }
        // While proceedAllowed is false the button is disabled and onNext cannot run.
        Button(onClick = { onNext() }, enabled = proceedAllowed, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.choose_genres_button_next))
        }
    }
}
