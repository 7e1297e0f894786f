package app.grid.screens

import app.model.Track

// Passes [argument] to [action]; every [id] makes the same call.
private class DispatchThunk(
    val action: (Track) -> Unit,
    val argument: Track,
    val id: Int,
) : () -> Unit {
    /**
     * The id has no effect on the call; instances differing only by id behave alike.
     */
    override fun invoke() {
        action(argument)
    }
}
