package app.albums

import navigation.route.NestedGraphNavigator

/** My Music's liked tracks entry: opens the liked music of the tab (payload: the screen's cached callbacks). */
class LikedMusicTask(
    private val navigator: NestedGraphNavigator,
    @Suppress("unused") private val payload: Any?,
) : () -> Unit {
    override fun invoke() = navigator.navigate("liked_music", null)
}
