/*
 * A do-nothing click action shared through one static INSTANCE.
 */
package app.compose.lambdas

class EmptyAction : Function0<Unit> {
    override fun invoke() {
        // No-op click action.
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
