package likes.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.genres.GenreState
import app.genres.GenreStatus
import app.genres.GenresIdle
import app.genres.GenresUiState
import app.genres.OnboardGenresAllowState
import app.genres.OnboardGenresSelection
import app.model.GenreContent
import app.remote2.MusicCatalog
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kz.brivarix.hitter_domain.toHitterException

/**
 * The onboarding's choice of genres: loads the genres with this user's likes ([SyncLikedList]),
 * likes or unlikes a chosen one ([ApplyLikeResult]) and lets the user go on ([ReloadLikes]: the
 * [GenreState] event GenresIdleState) once [LIKED_TO_GO_ON] genres are liked.
 */
class GenresViewModel(private val catalog: MusicCatalog) : ViewModel() {
    val genresState = MutableStateFlow<GenresUiState>(GenresIdle.INSTANCE)
    val selection = MutableStateFlow(OnboardGenresSelection(ConcurrentHashMap<String, GenreStatus>()))
    val events = MutableSharedFlow<GenreState>()

    /** How many genres are still to like, and whether the user may go on. */
    val allowState: StateFlow<OnboardGenresAllowState> =
        selection.map { allowed(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, allowed(selection.value))

    /* The names the onboarding screen reads them by. */
    val genres get() = genresState
    val selectedGenres get() = selection
    val isLoading get() = allowState

    init {
        reloadGenres()
    }

    fun reloadGenres() {
        val sync = SyncLikedList(this)
        request { catalog.getChartTracks().content }.onEach { sync.sync(it) }.launchIn(viewModelScope)
    }

    /** A tap on a genre likes it, or unlikes it when it is liked; a genre whose request runs is left alone. */
    fun onGenreChosen(genre: GenreContent) {
        val status = selection.value.genreStatuses[genre.genreId]
        if (status == GenreStatus.LOADING) return
        val like = status != GenreStatus.LIKED
        val apply = ApplyLikeResult(this, genre.genreId, like)
        request { if (like) catalog.api.likeGenre(genre.genreId) else catalog.api.unlikeGenre(genre.genreId) }
            .onEach { apply.apply(it) }.launchIn(viewModelScope)
    }

    fun onNextChosen() {
        if (allowState.value.proceedAllowed) viewModelScope.launch { ReloadLikes(this@GenresViewModel).reload() }
    }

    /** With no genres to choose, the user goes straight on. */
    fun startTheMusicShow() {
        viewModelScope.launch { ReloadLikes(this@GenresViewModel).reload() }
    }

    private fun request(call: suspend () -> Any?) = flow<ViewState> {
        emit(LoadingResult())
        emit(
            try {
                SuccessResult(call())
            } catch (e: Throwable) {
                ErrorResult(e.toHitterException())
            }
        )
    }.flowOn(Dispatchers.IO)

    private fun allowed(selection: OnboardGenresSelection): OnboardGenresAllowState {
        val liked = selection.countLiked()
        return OnboardGenresAllowState(maxOf(0, LIKED_TO_GO_ON - liked), liked >= LIKED_TO_GO_ON)
    }

    companion object {
        const val LIKED_TO_GO_ON = 3
    }
}
