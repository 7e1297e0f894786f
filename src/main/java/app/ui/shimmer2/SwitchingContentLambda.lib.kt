package app.ui.shimmer2

import kotlin.jvm.internal.k_2

/**
 * Kind 0 of SwitchingContentLambda as the first commit has it, moved here from
 * SwitchingContentLambda.kt with its line unchanged and left out of the build (build-excludes.txt):
 * it restarts kotlin.jvm.internal.k_2.c(Function3, Composer, Int, Int), a composable that exists
 * nowhere in the project or its libraries and has no other call site to tell what it draws.
 */

        0 -> k_2.c(content, composer, updateChangedFlags(changed or 1), flags)
