package app.textfield

/**
 * Click handler that a composable remembers for an action it was given (kind 23: the create
 * button of the playlist sheet); running it runs the action.
 */
class ValueProvider(val kind: Int, val factory: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        factory.invoke()
    }
}
