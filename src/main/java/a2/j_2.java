package a2;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor (b) and setters (c modifier, d composition locals, e measure
 * policy, f composite key hash), as the inline Layout hands them to the Updater. Kept raw, as
 * ComposeUiNode is published to inline code only.
 */
@SuppressWarnings("rawtypes")
public final class j_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();

    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();

    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private j_2() {
    }
}
