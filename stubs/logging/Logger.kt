// Stand-in for Timber's Forest facade (not served here), under its minified names: tag(name)
// sets the tag of the next call; logError and logMessage hand on to android.util.Log.
package logging

import android.util.Log

object Logger {
    @JvmField
    val tree = Tree()

    class Tree {
        private val nextTag = ThreadLocal<String>()

        fun tag(tag: String): Tree {
            nextTag.set(tag)
            return this
        }

        fun logError(throwable: Throwable) {
            Log.e(takeTag(), throwable.message, throwable)
        }

        fun logMessage(message: String) {
            Log.d(takeTag(), message)
        }

        private fun takeTag(): String {
            val tag = nextTag.get() ?: "Hitter"
            nextTag.remove()
            return tag
        }
    }
}
