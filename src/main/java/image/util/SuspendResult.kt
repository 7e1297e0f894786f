package image.util

import app.coroutine3.ContinuationBase
import app.sheet.ContextMenuSheet
import app.ui4.awaitStarted
import kotlin.jvm.internal.Ref

/**
 * Continuation whose fields hold the resumed value and state flags for one suspended call to
 * awaitStarted.
 */
class SuspendResult protected constructor() : ContinuationBase(null) {
    var context2: ContextMenuSheet? = null
    var owner: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var resultState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Store the value before flagging the state, so it is readable when the call resumes.
        this.result = result
        // Sets the high bit to flag that the call is being resumed.
        resultState = resultState or Int.MIN_VALUE
        return awaitStarted(null, this)
    }
}
