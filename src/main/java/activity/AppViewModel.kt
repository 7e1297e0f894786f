package activity

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Language
import app.playlist.events.ConnectivityMonitor
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The activity's own state: the language the app's texts are shown in. It follows the signed-in
 * subscriber's profile (changed from the language dialog); until a profile is loaded it is the
 * language the app runs in now.
 */
class AppViewModel(profileStore: ConnectivityMonitor) : ViewModel() {
    val language: StateFlow<Language> = profileStore.flow
        .filterNotNull()
        .map { it.language }
        .stateIn(viewModelScope, SharingStarted.Eagerly, currentLanguage())

    private fun currentLanguage(): Language {
        val locales = AppCompatDelegate.getApplicationLocales()
        val code = if (locales.isEmpty) Locale.getDefault().language else locales[0]!!.language
        return Language.entries.firstOrNull { it.code == code } ?: Language.RU
    }
}
