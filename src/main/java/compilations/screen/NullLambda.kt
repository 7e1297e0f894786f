/*
 * Shared function object taking no arguments that always returns null.
 */
package compilations.screen

object NullLambda : () -> Any? {
    override operator fun invoke(): Any? {
        return null
    }
}
