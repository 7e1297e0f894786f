// Stands in for the minified library bag com.google.android.gms.internal.measurement.g3_2:
// LaunchedEffect and SideEffect of Compose, Composer.materialize, and the raw-type and annotation
// helpers of Retrofit converter factories.
@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.google.gson.internal.`$Gson$Types`
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type

object g3_2 {
    private fun emit(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit).invoke(composer, 0)

    /** LaunchedEffect(key1, block), desugared. */
    @JvmStatic fun d(key1: Any?, block: Any, composer: Composer, changed: Int) = emit(composer) {
        LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(key1, key2, block), desugared. */
    @JvmStatic fun c(key1: Any?, key2: Any?, block: Any, composer: Composer, changed: Int) = emit(composer) {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    /** SideEffect(effect), desugared. */
    @JvmStatic fun f(effect: () -> Unit, composer: Composer) = emit(composer) { SideEffect(effect) }

    /** Composer.materialize(modifier) */
    @JvmStatic fun z(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun A(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The raw class of a type. */
    @JvmStatic fun v(type: Type): Class<*> = `$Gson$Types`.getRawType(type)

    /** Whether the annotations hold one of the given class. */
    @JvmStatic fun y(annotations: Array<Annotation>, annotationClass: Class<out Annotation>): Boolean =
        annotations.any { annotationClass.isInstance(it) }
}
