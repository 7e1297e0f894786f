/*
 * Shared function object taking no arguments that always returns false.
 */
package compilations.screen

object FalseLambda  : () -> Boolean {
    override operator fun invoke(): Boolean {
        return false
    }
}
