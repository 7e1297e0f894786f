// Stand-in for a minified library holder: compose ui's ComposeUiNode.Companion node factory and
// setters, as the inlined Layout calls use them (ComposeUiNode is @PublishedApi internal, so this
// is written in Java).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeNodeSetters {
    private ComposeNodeSetters() {
    }

    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    // The same factory and setters under the names the payment dialog uses.
    public static final Function0 setModifier = nodeFactory;
    public static final Function2 setDensity = setCompositionLocals;
    public static final Function2 setCompositeKeyHash = setKeyHash;
}
