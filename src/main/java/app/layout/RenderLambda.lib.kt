package app.layout

/**
 * Kinds 1 to 4 of RenderLambda's render as the first commit has them (4 is also its last branch),
 * moved here from RenderLambda.kt with their lines unchanged and left out of the build
 * (build-excludes.txt). Each restarts a composable that exists nowhere in the first commit or its
 * libraries and has no other call site: kotlin.jvm.internal.k_2.d0 and e0 (kinds 1 and 2, over a
 * lazy list and a lazy grid item scope), rc.e_2.h0 (kind 3; the library bag rc.e_2 has no such
 * member) and b9.r_2.y (kind 4; b9.r_2 exists nowhere), so what they draw can't be told.
 */

            1 -> kotlin.jvm.internal.k_2.d0(
                target as androidx.compose.foundation.lazy.a_2,
                flag,
                intArg,
                extra as qd.a_2<fd.k_2>,
                content as qd.g_2<Any?, Any?, Any?, Any?, fd.k_2>,
                composer,
                a0.j1_2.g0(mask or 1)
            )
            2 -> kotlin.jvm.internal.k_2.e0(
                target as v.o_2,
                flag,
                intArg,
                extra as qd.a_2<fd.k_2>,
                content as qd.g_2<Any?, Any?, Any?, Any?, fd.k_2>,
                composer,
                a0.j1_2.g0(mask or 1)
            )
            3 -> rc.e_2.h0(
                target as t0.n_2,
                extra as qd.a_2<fd.k_2>,
                content as qd.a_2<fd.k_2>,
                flag,
                composer,
                a0.j1_2.g0(intArg or 1),
                this.mask
            )
            else -> b9.r_2.y(
                flag,
                target as qd.a_2<fd.k_2>,
                extra as qd.a_2<fd.k_2>,
                content as qd.a_2<fd.k_2>,
                composer,
                a0.j1_2.g0(intArg or 1),
                this.mask
            )
