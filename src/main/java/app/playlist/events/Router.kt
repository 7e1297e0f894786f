package app.playlist.events

/** The app's navigation, as the screens that are handed it drive it. */
interface Router {
    fun navigate(route: String, options: Any?)

    fun popBackStack()
}
