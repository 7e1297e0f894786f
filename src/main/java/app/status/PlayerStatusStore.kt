package app.status

import app.viewstate.ViewResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kz.brivarix.hitter_domain.HitterException

/**
 * Where the player's list loading is reported: whether a load runs, the steps of a list load
 * (loading, the list, an error) and the errors to show.
 */
class PlayerStatusStore {
    val status = MutableStateFlow(LoadingStatus())
    val updates = MutableSharedFlow<ViewResult>(extraBufferCapacity = 8)
    val errors = MutableSharedFlow<HitterException>(extraBufferCapacity = 8)
}
