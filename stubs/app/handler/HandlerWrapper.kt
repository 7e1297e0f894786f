// Stand-in for the constructor of kotlinx.coroutines' internal HandlerContext (the main-thread
// dispatcher over a Handler), which Kotlin cannot name: the public asCoroutineDispatcher().
package app.handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

fun HandlerWrapper(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
