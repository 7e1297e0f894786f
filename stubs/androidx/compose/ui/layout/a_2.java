// Stands in for the minified library bag androidx.compose.ui.layout.a_2: the modifier materializer
// of inline layouts (a @PublishedApi internal function, so written in Java), MultiMeasureLayout,
// onGloballyPositioned and boundsInRoot.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {}

    /** modifierMaterializerOf */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> n(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy), desugared. */
    @SuppressWarnings("deprecation")
    public static void a(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, MeasurePolicy measurePolicy,
            Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }

    /** onGloballyPositioned */
    @SuppressWarnings("unchecked")
    public static Modifier p(Modifier modifier, Function1<? super LayoutCoordinates, ?> onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1<? super LayoutCoordinates, Unit>) (Object) onGloballyPositioned);
    }

    /** boundsInRoot */
    public static Rect h(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInRoot(coordinates);
    }
}
