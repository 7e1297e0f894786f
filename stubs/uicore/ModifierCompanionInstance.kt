// Stand-in for the JVM view of Compose's Modifier companion (Modifier.Companion.INSTANCE in the
// minified code): the empty Modifier itself.
@file:JvmName("ModifierCompanionInstanceKt")

package uicore

import androidx.compose.ui.Modifier

val Modifier.Companion.INSTANCE: Modifier get() = this
