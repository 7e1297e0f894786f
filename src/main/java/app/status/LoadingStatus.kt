package app.status

/** Whether the player is loading a list. */
data class LoadingStatus(val isLoading: Boolean = false)
