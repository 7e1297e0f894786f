/*
 * Holds one LanguageState flow that the language dialog collects; loading the offered languages
 * and changing the language both write into it. Construction starts a load at once. A change
 * collects the session's request flow and turns its outcome into ChangeSuccess or
 * ChangeLanguageError.
 */
package profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.language.ChangeLanguageError
import app.language.ChangeSuccess
import app.language.InitialLanguageState
import app.language.LanguageState
import app.language.LanguagesList
import app.language.ListLoadError
import app.model.Language
import app.playlist.events.ConnectivityMonitor
import app.session.PageLoadCoroutine
import app.session.SessionComponents
import app.session.StoreHolder
import app.viewstate.ErrorResult
import app.viewstate.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * The language dialog's view model: the languages the backend offers and the change of the
 * subscriber's language to one of them, which also updates the profile the whole app reads.
 */
class UserSessionViewModel(
    private val languages: StoreHolder,
    private val session: SessionComponents,
    private val profiles: ConnectivityMonitor,
) : ViewModel() {
    /**
     * It starts at InitialLanguageState, which is the state while the list is loading.
     */
    private val _state = MutableStateFlow<LanguageState>(InitialLanguageState.INSTANCE)
    val state: StateFlow<LanguageState> = _state

    /** The subscriber's language now (null before the profile is loaded). */
    val currentLanguage: Language? get() = profiles.flow.value?.language

    init {
        // The list is fetched as soon as the view model is created, so the dialog never has to
        // start the load itself.
        load()
    }

    fun load() {
        // The state is reset first, so a repeated load shows loading again rather than the
        // previous list or error.
        _state.value = InitialLanguageState.INSTANCE
        viewModelScope.launch {
            _state.value = try {
                // The fetched list replaces the state, and any throwable becomes ListLoadError
                // with the mapped exception.
                LanguagesList(languages.store.fetchBanners())
            } catch (e: Throwable) {
                ListLoadError(ThrowableMapper.toHitterException(e))
            }
        }
    }

    fun changeLanguage(language: Language) {
        viewModelScope.launch {
            // Only the outcome is kept, because any other result such as loading leaves the state
            // untouched, and both outcomes carry the chosen language.
            flow(PageLoadCoroutine(session, language)).collect { result ->
                when (result) {
                    is SuccessResult -> _state.value = ChangeSuccess(language)
                    is ErrorResult -> _state.value = ChangeLanguageError(result.exception, language)
                    else -> Unit
                }
            }
        }
    }
}
