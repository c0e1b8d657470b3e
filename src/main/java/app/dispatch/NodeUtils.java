package app.dispatch;

import node.LayoutNode;
import ui.ModifierNode;
import vector.NodeVector;

/** Node helpers of the positioned-callback walk. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node that places the node, for the given node kind; throws when the node is not attached. */
    public static LayoutNode requireCoordinator(Object target, int kind) {
        return node.NodeUtils.requireCoordinator((node.DelegatableNode) target);
    }

    /** The top of the stack, taken off; null for no stack or an empty one. */
    public static ModifierNode pop(NodeVector stack) {
        return stack == null ? null : (ModifierNode) stack.removeLast();
    }
}
