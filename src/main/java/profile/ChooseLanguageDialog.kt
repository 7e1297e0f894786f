package profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.lambda.ComposeLambda
import app.language.ChangeSuccess
import org.koin.androidx.compose.koinViewModel

/**
 * The "change_language" dialog of the profile: a card whose body ([ComposeLambda], its language
 * dialog case) shows the offered languages with the subscriber's own marked; it closes once the
 * change succeeded.
 */
@Composable
fun ChooseLanguageDialog(onDismiss: () -> Unit) {
    val chooser = koinViewModel<UserSessionViewModel>()
    val languageState = chooser.state.collectAsState()
    val marked = remember(chooser) { mutableStateOf(chooser.currentLanguage) }
    LaunchedEffect(languageState.value) {
        if (languageState.value is ChangeSuccess) onDismiss()
    }
    Card {
        (ComposeLambda(languageState, chooser, marked, 4) as (ColumnScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}
