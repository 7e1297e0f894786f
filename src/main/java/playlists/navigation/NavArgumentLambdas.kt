/*
 * One-argument navigation callbacks whose behaviour is picked by kind and exposed as fixed
 * companion instances: argument builders get a string type, option builders are left as they are,
 * and the remaining kinds map their input to a constant code, null, an entry key or a class name.
 */
package playlists.navigation

import entries.Entry
import entries.EntryFormat
import keys.EntryKeys
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import androidx.navigation.NavArgumentBuilder as ArgumentBuilder
import reflection.ClassNames
import androidx.navigation.NavOptionsBuilder as RouteOptionsBuilder

class NavArgumentLambdas(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The value is ignored: code101.invoke(5) still returns 101, and kind 9 or any kind other than
     * 7 and 8 yields 102.
     */
    fun fixedCode(value: Int): Any = when (kind) {
        7 -> 101
        8 -> 100
        else -> 102
    }

    fun configureArgument(builder: ArgumentBuilder) {
        builder.type = NavType.StringType
    }

    // Leaves the options unchanged.
    fun configureOptions(options: RouteOptionsBuilder) {
    }

    /**
     * Builder kinds fall through and return Unit; the others return their own result, and kind 15
     * or any unlisted kind needs a KClass argument, otherwise the cast throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1, 2, 6 -> configureArgument(value as ArgumentBuilder)
            3, 4, 5, 10, 11, 13 -> configureOptions(value as RouteOptionsBuilder)
            7, 8, 9 -> return fixedCode((value as Number).toInt())
            12 -> return null
            14 -> {
                val entry = value as Entry
                EntryFormat.DEFAULT
                return EntryKeys.keyOf(entry.value)
            }
            else -> return ClassNames.fullName(value as KClass<*>)
        }
        return Unit
    }

    companion object {
        @JvmField val firstArgument = NavArgumentLambdas(0)
        @JvmField val secondArgument = NavArgumentLambdas(1)
        @JvmField val thirdArgument = NavArgumentLambdas(2)
        @JvmField val firstOptions = NavArgumentLambdas(3)
        @JvmField val secondOptions = NavArgumentLambdas(4)
        @JvmField val thirdOptions = NavArgumentLambdas(5)
        @JvmField val fourthArgument = NavArgumentLambdas(6)
        @JvmField val code101 = NavArgumentLambdas(7)
        @JvmField val code100 = NavArgumentLambdas(8)
        @JvmField val code102 = NavArgumentLambdas(9)
        @JvmField val fourthOptions = NavArgumentLambdas(10)
        @JvmField val fifthOptions = NavArgumentLambdas(11)
        @JvmField val nullResult = NavArgumentLambdas(12)
        @JvmField val sixthOptions = NavArgumentLambdas(13)
        @JvmField val entryKey = NavArgumentLambdas(14)
        @JvmField val className = NavArgumentLambdas(15)

        /** The argument of a route's id (a string). */
        @JvmField val ID_ARGUMENT = firstArgument
    }
}
