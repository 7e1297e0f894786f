package app.ui3

import app.geometry.PackedOffset
import app.scroll.ScrollSemantics
import animation.StateValueSupplier
import app.semantics.PropertyConfig
import app.semantics.PropertyReceiver

/**
 * The kinds of GraphicsLayerBlock that stay out of the build (build-excludes.txt), moved here from
 * GraphicsLayerBlock.kt with their lines unchanged. Kind 1 of renderContent reads
 * AnimationDefaults.spec, which exists nowhere in the tree and whose value it drops, so which
 * library default it is can't be told. Kind 2 puts the state, wrapped in the left-out
 * animation.StateValueSupplier, under ScrollSemantics.key of made-up PropertyReceiver/PropertyConfig
 * names; which semantics key it is can't be told. Kind 4 reads PackedOffset.packedValue: the packed
 * value of ui-geometry's Offset (or ui-unit's IntOffset; which can't be told) is internal to the
 * library.
 */

    // renderContent
            1 -> {
                val defaultSpec = AnimationDefaults.spec
                scope.alpha = (state.value as Number).toFloat()
                return
            }

    // invoke
            2 -> {
                val receiver = p1 as PropertyReceiver
                val key = ScrollSemantics.key
                // The state itself is wrapped rather than its current value being read here.
                val value = StateValueSupplier(state, 0)
                (receiver as PropertyConfig).put(key, value)
                return Unit
            }
            4 -> {
                val packedValue = (p1 as PackedOffset).packedValue
                (state.value as Function1<Any?, Any?>).invoke(PackedOffset(packedValue))
                return Unit
            }
