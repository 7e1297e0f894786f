package app.compose

import app.functions.Action0 as Function0
import kotlin.jvm.internal.Lambda
import runtime.StateHolder as MutableValueState
import app.compose.DownloadedSupport as UiHelpers

// Clears the flag and runs the action; the last variant only runs the action while the flag is set.
class ConditionalAction(
    val action: Function0,
    val flag: MutableValueState,
    val variant: Int
) : Lambda<Any?>(0), Function0 {
    fun perform() {
        when (variant) {
            // Variants 0 and 1 clear the flag before invoking, so the action already sees it as
            // false.
            0, 1 -> {
                flag.value = false
                action.invoke()
            }
            else -> if (UiHelpers.readBoolean(flag)) {
                action.invoke()
            }
        }
    }

    override fun invoke(): Any? {
        perform()
        return Unit
    }
}
