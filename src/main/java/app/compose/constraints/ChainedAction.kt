/*
 * Runs callback(argument) and onDone() as one action, in an order set by which public constructor
 * built it: callback-first arguments give variant 0, callback then onDone; onDone-first arguments
 * give variant 1, onDone then callback.
 */
package app.compose.constraints

/**
 * Общий действие, выполняющее два колбэка последовательно.
 */
class ChainedAction private constructor(
    val variant: Int,
    val onDone: () -> Unit,
    val callback: (String) -> Unit,
    val argument: String,
) : () -> Unit {
    constructor(
        callback: (String) -> Unit,
        argument: String,
        onDone: () -> Unit,
    ) : this(0, onDone, callback, argument)

    constructor(
        onDone: () -> Unit,
        callback: (String) -> Unit,
        argument: String,
    ) : this(1, onDone, callback, argument)

    override fun invoke() {
        when (variant) {
            0 -> {
                callback(argument)
                onDone()
            }
            else -> {
                onDone()
                callback(argument)
            }
        }
    }
}
