// Stands in for a minified library bag: R8-outlined pieces of data-class hashCode/toString code
// (31-step hash combining, StringBuilder endings), Koin's Scope.get, and the steps of Compose's inline Layout that the
// compiler plugin expands in place (composite key hash, modifier materializer, group ends).
// App functions of the same bag (ConstraintBlock factories) are called under their own names.
@file:Suppress("UNCHECKED_CAST")

package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object ComposeLayoutHelper {
    /** Row's default vertical alignment inside the navigation bar rows. */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically

    /** Box's default content alignment. */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart

    // ---- hashCode steps: (accumulated + hash(value)) * factor ----
    @JvmStatic fun hashInt(value: Int, accumulated: Int, factor: Int): Int = (accumulated + value.hashCode()) * factor

    @JvmStatic fun combineInt(value: Int, accumulated: Int, factor: Int): Int = (accumulated + value.hashCode()) * factor

    @JvmStatic fun mixIntHash(value: Int, accumulated: Int, factor: Int): Int = (accumulated + value.hashCode()) * factor

    @JvmStatic fun hashLong(value: Long, accumulated: Int, factor: Int): Int = (accumulated + value.hashCode()) * factor

    @JvmStatic fun combineLong(value: Long, accumulated: Int, factor: Int): Int = (accumulated + value.hashCode()) * factor

    @JvmStatic fun mixLongHash(value: Long, accumulated: Int, factor: Int): Int = (accumulated + value.hashCode()) * factor

    // ---- toString steps ----
    @JvmStatic fun finishString(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()

    /** Appends a packed Color field the way Color.toString prints it, then the next label. */
    @JvmStatic fun appendLongField(color: Long, builder: StringBuilder, next: String): StringBuilder =
        builder.append(Color(color.toULong()).toString()).append(next)

    @JvmStatic fun newStringBuilder(start: String?): StringBuilder = StringBuilder().append(start)

    /** Name of an enum that R8 unboxed to its int value; the value is all that is left of it. */
    @JvmStatic fun nameOf(value: Int): String = value.toString()

    // ---- Koin ----
    /** Scope.get(clazz, qualifier, parameters): resolves a definition from the Koin scope. */
    @JvmStatic fun resolve(clazz: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): Any =
        scope.get(clazz.kotlin, qualifier, parameters)

    // ---- ConstraintLayout ----
    @JvmStatic fun createRefs(scope: ConstraintLayoutScope): ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()

    // ---- inline Layout steps ----
    /** Writes the composite key hash into the node (on insert or when it changed). */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) =
        updateKeyHash(hash, composer, key, setter)

    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) =
        updateKeyHash(hash, composer, key, setter)

    /** Runs the modifier materializer of the node, then opens the content group. */
    @JvmStatic fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<Any?>, composer: Composer, groupKey: Int) {
        runMaterializer(materializer, updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    @JvmStatic fun materializeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<Any?>, composer: Composer, groupKey: Int) =
        materialize(changed, materializer, updater, composer, groupKey)

    /** Closes four groups in order: a true flag ends the node, a false one a replaceable group. */
    @JvmStatic fun endGroupsAndCheckTrace(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean {
        for (node in booleanArrayOf(first, second, third, fourth)) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
        return isTraceInProgress()
    }

    @JvmStatic fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean =
        endGroupsAndCheckTrace(composer, first, second, third, fourth)

    @JvmStatic fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean =
        endGroupsAndCheckTrace(composer, first, second, third, fourth)

    /** Opens two replaceable groups and reads the remembered slot of the inner one. */
    @JvmStatic fun startGroupsAndRead(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    @JvmStatic fun startGroupsAndRemembered(composer: Composer, outerKey: Int, innerKey: Int): Any? =
        startGroupsAndRead(composer, outerKey, innerKey)

    /** Runs the modifier materializer of a new node (a SkippableUpdater over composer), then opens the content group. */
    @JvmStatic fun invokeMaterializer(composer: Composer, materializer: Function3<*, *, *, *>, target: Composer, changed: Int, groupKey: Int) {
        runMaterializer(materializer, SkippableUpdater<Any?>(target), composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    /**
     * Runs a modifier materializer. Compose's own (a ComposableLambda) is invoked through that
     * interface: under Robolectric the kotlin Function3 its class implements may not be the one
     * this class sees, so a cast to Function3 would fail.
     */
    @JvmStatic fun runMaterializer(materializer: Any, updater: SkippableUpdater<Any?>, composer: Composer, changed: Int) {
        if (materializer is androidx.compose.runtime.internal.ComposableLambda) materializer.invoke(updater, composer, changed)
        else (materializer as Function3<Any?, Composer, Int, Unit>).invoke(updater, composer, changed)
    }

    /** Runs the modifier materializer of a new node, then opens the content group. */
    @JvmStatic fun setLambda(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<Any?>, composer: Composer, groupKey: Int) {
        runMaterializer(materializer, updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
    }
}
