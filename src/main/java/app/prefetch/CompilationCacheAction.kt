/*
 * Navigates the stored navigator to compilations/<id> for each id it receives, passing null as the
 * second argument. An empty id yields the bare route compilations/.
 */
package app.prefetch

import app.legacy.LegacyApi as CompilationRepository
import navigation.route.NestedGraphNavigator

class CompilationCacheAction(
    val cache: NestedGraphNavigator,
    val source: CompilationRepository,
    val mode: Int
) : Function1<String, Unit> {

    override fun invoke(compilationId: String) {
        // Both modes open the same compilation route
        when (mode) {
            0 -> cache.navigate("compilations/$compilationId", null)
            else -> cache.navigate("compilations/$compilationId", null)
        }
    }
}
