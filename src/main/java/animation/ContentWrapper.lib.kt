package animation

/**
 * Kind 1 of ContentWrapper (its else branch) as the first commit has it, moved here from
 * ContentWrapper.kt with its line unchanged and left out of the build (build-excludes.txt): it
 * restarts kotlin.jvm.internal.k_2.f0(Modifier, Function1, Composer, Int), a composable that exists
 * nowhere in the project or its libraries and has no other call site to tell what it draws.
 */

            else -> kotlin.jvm.internal.k_2.f0(modifier, action, composer, a0.j1_2.g0(changed or 1))
