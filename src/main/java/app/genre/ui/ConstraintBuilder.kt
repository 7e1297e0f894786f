/*
 * When invoked, it makes three u9.f_2 calls. Each pairs one field of the reference (i, d, g) with
 * a field of ref.c (g, b, e), using 0.0f and 6.
 */
package app.genre.ui

import i2.b
import i2.c
import i2.d
import i2.e
import i2.g
import i2.i

object ConstraintBuilder : Function1<i2.f_2, Unit> {
    override fun invoke(ref: i2.f_2) {
        u9.f_2.v(
            ref.i,
            ref.c.g,
            0.0f,
            6
        )
        u9.f_2.w(
            ref.d,
            ref.c.b,
            0.0f,
            6
        )
        u9.f_2.w(
            ref.g,
            ref.c.e,
            0.0f,
            6
        )
    }
}
