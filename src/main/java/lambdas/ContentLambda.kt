/*
 * Draws the language chooser in a composable-lambda shape. invoke casts the state it is handed to
 * LanguageState and runs Content under the given composer, and Content picks a branch by the
 * state's type. Each tap or retry calls back into the UserSessionViewModel through changeLanguage
 * or load. The marked State is read during composition, so a change to its value redraws the radio
 * buttons.
 */
package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.language.ChangeLanguageError
import app.language.LanguageState
import app.language.LanguagesList
import app.language.ListLoadError
import app.model.Language
import app.model.Language2
import kz.brivarix.music.R
import profile.UserSessionViewModel

/**
 * The language dialog's content for one state of its view model (kind 12): the offered languages,
 * the marked one being [marked]'s value, a tap choosing one; on a failed load or change, the error
 * with a retry; otherwise (loading, changing) a progress indicator. It is called with the state,
 * the composer and the change flags.
 */
class ContentLambda(
    private val chooser: UserSessionViewModel,
    private val kind: Int,
    private val marked: State<*>,
) : (Any?, Composer, Int) -> Unit {
    /**
     * The incoming changed flags are ignored, and the content lambda is started with 0, so the
     * composer gets no skip hints.
     */
    override fun invoke(state: Any?, composer: Composer, changed: Int) {
        // A null state, or one that is not a LanguageState, makes this cast throw.
        val content: @Composable () -> Unit = { Content(state as LanguageState) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(state: LanguageState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.menu_interface_language))
            when (state) {
                is LanguagesList -> for (item in state.list as List<Language2>) {
                    // A key with no matching Language entry is skipped by continue, so a list made
                    // only of unknown codes shows just the title.
                    val language = Language.entries.firstOrNull { it.code == item.key } ?: continue
                    Row(
                        Modifier.fillMaxWidth().clickable { chooser.changeLanguage(language) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The button is selected when the marked state's value equals this
                        // Language. The row and the button make the same call, so a tap on either
                        // changes the language.
                        RadioButton(selected = marked.value == language, onClick = { chooser.changeLanguage(language) })
                        Text(item.value)
                    }
                }
                is ListLoadError -> Retry(state.throwable) { chooser.load() }
                is ChangeLanguageError -> Retry(state.throwable) { chooser.changeLanguage(state.chosenLanguage) }
                else -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }

    @Composable
    private fun Retry(error: Throwable, retry: () -> Unit) {
        // A throwable with a null message falls back to the generic unexpected-error string.
        Text(error.message ?: stringResource(R.string.error_unexpected))
        TextButton(onClick = retry) { Text(stringResource(R.string.action_retry)) }
    }
}
