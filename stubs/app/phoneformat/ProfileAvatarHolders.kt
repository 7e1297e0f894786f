// Stand-in for minified Compose and constraintlayout-compose names as ProfileAvatarContent reads
// them: the references that createRefs gives and their layout, Layout's modifier materializer, the
// icon size in dp and the label's text style.
package app.phoneformat

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/** ConstrainedLayoutReferences.component1/2/3: each a new reference of the layout. */
fun ConstraintLayoutScope.ConstrainedLayoutReferences.getSettingsPrimary(): ConstrainedLayoutReference = component1()

fun ConstraintLayoutScope.ConstrainedLayoutReferences.getSettingsSecondary(): ConstrainedLayoutReference = component2()

fun ConstraintLayoutScope.ConstrainedLayoutReferences.getSettingsTertiary(): ConstrainedLayoutReference = component3()

/** ConstraintLayoutScope.createRef() */
fun ConstraintLayoutScope.build(): ConstrainedLayoutReference = createRef()

/** Modifier.size(width, height) in dp */
fun Modifier.size(width: Float, height: Float): Modifier = size(width.dp, height.dp)

/** modifierMaterializerOf(modifier) */
fun materializerOf(modifier: Modifier): Function3<*, *, *, *> = androidx.compose.ui.layout.a_2.n(modifier)

/** TextStyle(color, fontWeight) in its compiled form; the other slots keep their defaults. */
@Suppress("UNUSED_PARAMETER")
fun FontWeight.Companion.copy(
    mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?,
    fontWeight: FontWeight?, fontFamily: Any?, textAlign: Any?, textDecoration: Any?, shadow: Any?,
): TextStyle = TextStyle(color = Color(color.toULong()), fontWeight = fontWeight)
