// Stands in for the minified library bag o.a_2: the steps that inline layouts (Box, Column, Row,
// ConstraintLayout) expand to (composite key hash, materializer, closing groups and node), and the
// remembered values created on first composition (interaction source, snackbar host state).
@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

object a_2 {
    /** Writes the composite key hash into the node (the body of Updater.set for SetCompositeKeyHash). */
    @JvmStatic fun p(remembered: Int, composer: Composer, hash: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(hash, block as Any?.(Int) -> Unit)
    }

    /** Runs the modifier materializer with the given updater, then opens the content group. */
    @JvmStatic fun q(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) {
        val skippable = if (updater is app.compose.lambda.ComposerUpdater) SkippableUpdater<Any?>(updater.composer) else updater
        if (materializer is androidx.compose.runtime.internal.ComposableLambda) materializer.invoke(skippable, composer, changed)
        else (materializer as Function3<Any?, Composer, Int, Unit>).invoke(skippable, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Runs the modifier materializer with an updater of [updaterComposer], then opens the content group. */
    @JvmStatic fun t(updaterComposer: Composer, materializer: Function3<*, Composer, Int, Unit>, composer: Composer, changed: Int, key: Int) {
        app.ui3.ComposeLayoutHelper.runMaterializer(materializer, SkippableUpdater<Any?>(updaterComposer), composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes groups in order: true closes the node (endNode), false a replaceable group. */
    @JvmStatic fun v(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    /** Like [v], then tells whether a trace is in progress. */
    @JvmStatic fun A(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean {
        v(composer, first, second, third, fourth)
        return androidx.compose.runtime.isTraceInProgress()
    }

    /** Closes two groups, then tells whether a trace is in progress. */
    @JvmStatic fun z(composer: Composer, first: Boolean, second: Boolean): Boolean {
        end(composer, first)
        end(composer, second)
        return androidx.compose.runtime.isTraceInProgress()
    }

    private fun end(composer: Composer, node: Boolean) {
        if (node) composer.endNode() else composer.endReplaceableGroup()
    }

    /** ConstraintLayoutScope.createRefs */
    @JvmStatic fun g(scope: ConstraintLayoutScope): ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()

    /** A new remembered constraint block of the given [kind] against [ref] (app.screens2.ConstraintBlock). */
    @JvmStatic fun o(ref: ConstrainedLayoutReference, kind: Int, composer: Composer): Any =
        app.screens2.ConstraintBlock(ref, kind).also { composer.updateRememberedValue(it) }

    /** A new remembered MutableInteractionSource. */
    @JvmStatic fun n(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** A new remembered SnackbarHostState. */
    @JvmStatic fun f(composer: Composer): SnackbarHostState =
        SnackbarHostState().also { composer.updateRememberedValue(it) }

    /** A new remembered callback that stores what it gets in [state]. */
    @JvmStatic fun m(state: MutableState<*>, kind: Int, composer: Composer): (Any?) -> Unit {
        val callback: (Any?) -> Unit = { (state as MutableState<Any?>).value = it }
        composer.updateRememberedValue(callback)
        return callback
    }
}

/** ConstrainedLayoutReferences.component1, component2 and component3 */
fun ConstraintLayoutScope.ConstrainedLayoutReferences.q(): ConstrainedLayoutReference = component1()
fun ConstraintLayoutScope.ConstrainedLayoutReferences.r(): ConstrainedLayoutReference = component2()
fun ConstraintLayoutScope.ConstrainedLayoutReferences.s(): ConstrainedLayoutReference = component3()
