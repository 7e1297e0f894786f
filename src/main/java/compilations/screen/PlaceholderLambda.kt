/*
 * Shared function object taking no arguments that always returns "placeholder".
 */
package compilations.screen

object PlaceholderLambda  : () -> String {
    override operator fun invoke(): String {
        return "placeholder"
    }
}
