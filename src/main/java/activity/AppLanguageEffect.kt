package activity

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.State
import androidx.core.os.LocaleListCompat
import app.model.Language
import kotlinx.coroutines.CoroutineScope
import kz.brivarix.hitter.AppActivity
import kotlin.coroutines.Continuation

/**
 * The effect AppActivity runs whenever the app's language changes: the app's locale is switched
 * to it (the activity is then shown again in that language). Nothing happens when the activity
 * already runs in that language.
 */
class AppLanguageEffect(
    private val activity: AppActivity,
    private val languageState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val language = languageState.value as Language
        if (activity.resources.configuration.locales[0].language == language.code) return
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
    }
}
