/*
 * A stateless function that returns its argument unchanged, shared through one companion instance.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

class IdentityMapper : Lambda<Any?>, Function1<Any?, Any?> {

    companion object {

        @JvmField
        val instance: IdentityMapper = IdentityMapper()
    }

    constructor() : super(1) {}

    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
