package app.pager

import androidx.compose.ui.graphics.Shape as j0_2
import app.home.compose.h0_2
import app.textfield.j1_2
import c1.k0_2
import com.google.android.gms.internal.measurement.l3_2

/**
 * Kinds 3, 4, 5 and the last kind of ComposableLambda's render as the first commit has them, moved
 * here from ComposableLambda.kt with their lines unchanged and left out of the build
 * (build-excludes.txt). Each restarts a composable that exists nowhere in the first commit or its
 * libraries: com.google.android.gms.internal.measurement.l3_2.j(c1.k0_2, Map) (kind 3),
 * b9.r_2.L(Modifier, Shape) (kind 4), app.home.compose.h0_2.a(String, String) (kind 5) and
 * kotlin.jvm.internal.k_2.I(Modifier, og.k0_2) (the last kind; called elsewhere only from the
 * left-out app/ui3/ScreenBlock.kt); c1.k0_2, b9.r_2, h0_2 and og.k0_2 exist nowhere either, and
 * nothing tells what they draw.
 */

            3 -> {
                l3_2.j(target as k0_2, argument as Map<*, *>, composer, j1_2.g0(first or 1), second)
                return
            }
            4 -> {
                b9.r_2.L(target as t0.n_2, argument as j0_2, composer, j1_2.g0(first or 1), second)
                return
            }
            5 -> {
                h0_2.a(target as String, argument as String, composer, j1_2.g0(first or 1), second)
                return
            }
            else -> {
                kotlin.jvm.internal.k_2.I(target as t0.n_2, argument as og.k0_2, composer, j1_2.g0(first or 1), second)
                return
            }
