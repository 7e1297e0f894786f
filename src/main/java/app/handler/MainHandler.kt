/*
 * Provides a main-looper dispatcher backed by an asynchronous Handler, created once when the
 * companion object is initialized. On API 28 and up, createHandler calls the Handler.createAsync
 * factory by reflection. Below that, it uses the three-argument constructor with the async flag
 * set to true, and falls back to a plain Handler if that constructor is missing.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher

/**
 * dispatcher wraps a Handler on the main looper; any failure in creating it leaves dispatcher null.
 */
abstract class MainHandler {

    companion object {
        @JvmField
        val defaultValue: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        @JvmField
        val dispatcher: HandlerDispatcher? = runCatching {
            HandlerWrapper(createHandler(Looper.getMainLooper()))
        }.getOrNull()

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // The receiver is null because createAsync is a static method.
                createAsync.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // The null callback and the true flag request an asynchronous handler, whose
                    // messages are not held back by synchronization barriers on the looper.
                    constructor.newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Constructor not available: fall back to a plain Handler.
                    Handler(looper)
                }
            }
        }
    }
}
