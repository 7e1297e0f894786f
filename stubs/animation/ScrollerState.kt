// Stand-in for a made-up name of Compose foundation's ScrollState and its member position (the
// scroll value, what ScrollState's Saver keeps): each hands on to the library.
package animation

import androidx.compose.foundation.ScrollState

typealias ScrollerState = ScrollState

val ScrollState.position: Int get() = value
