/*
 * Wraps a State in a one-argument function chosen by kind. Most kinds copy the state's numeric
 * value into a graphics layer's alpha, kind 3 maps a number through a function held in the state,
 * and kind 5 builds a dispose callback. invoke dispatches on kind and routes the layer cases
 * through renderContent.
 */
package app.ui3

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import app.effect.DisposeCallback
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import kotlin.jvm.internal.Lambda

class GraphicsLayerBlock : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val kind: Int
    @JvmField val state: State<*>

    constructor(state: State<*>, kind: Int) : super(1) {
        this.kind = kind
        this.state = state
    }

    // Applies the state's current value as the layer alpha
    fun renderContent(scope: LayerScope) {
        val kind = this.kind
        val state = this.state
        when (kind) {
            0 -> {
                // state.value must be a Number; for example, a Double of 0.5 becomes an alpha of
                // 0.5f.
                scope.alpha = (state.value as Number).toFloat()
                return
            }
            1 -> throw IllegalArgumentException("GraphicsLayerBlock kind $kind is left out of the build: see GraphicsLayerBlock.lib.kt")
            else -> {
                scope.alpha = (state.value as Number).toFloat()
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val state = this.state
        when (kind) {
            0 -> {
                renderContent(p1 as LayerScope)
                return Unit
            }
            // renderContent throws IllegalArgumentException for kind 1, so invoking a kind 1 block
            // fails there.
            1 -> {
                renderContent(p1 as LayerScope)
                return Unit
            }
            2, 4 -> throw IllegalArgumentException("GraphicsLayerBlock kind $kind is left out of the build: see GraphicsLayerBlock.lib.kt")
            3 -> {
                val floatValue = (p1 as Number).toFloat()
                // Here the state holds a function, and its result must be a Float or the cast
                // throws.
                return (state.value as Function1<Any?, Any?>).invoke(floatValue) as Float
            }
            5 -> {
                p1 as DisposableEffectScope
                return DisposeCallback(7, state)
            }
            else -> {
                renderContent(p1 as LayerScope)
                return Unit
            }
        }
    }
}
