/*
 * Returns 102 for any numeric argument; non-numbers fail the cast.
 */
package app.flags

internal object ConstantTagFunction : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any {
        (arg as kotlin.Number).toInt()
        return 102
    }
}
