// Stands in for Compose UI's modifierMaterializerOf (the JVM name of the @PublishedApi internal materializerOf) as
// desugared code calls it from a plain function: the modifier's materializer, run with an updater, its Composer and
// changed flags (through ComposeLayoutHelper.runMaterializer, since the library's lambda is a ComposableLambda).
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<Any?>, Composer, Int) -> Unit {
    val materializer = a_2.n(modifier)
    return { _, composer, changed ->
        app.ui3.ComposeLayoutHelper.runMaterializer(materializer, SkippableUpdater<Any?>(composer), composer, changed)
    }
}
