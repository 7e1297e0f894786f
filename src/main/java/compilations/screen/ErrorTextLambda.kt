/*
 * Function object taking no arguments that always returns the string "error".
 */
package compilations.screen

object ErrorTextLambda : () -> String {
    override operator fun invoke(): String {
        return "error"
    }
}
