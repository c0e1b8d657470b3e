package app.dispatch;

import ui.ModifierNode;
import vector.NodeVector;

/**
 * A node of the layout tree as the positioned-callback walk sees it: its depth below the root,
 * its layout state and pending passes, its modifier chain and its children.
 */
public class UiNode {
    public int depth;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public boolean deactivated;
    public boolean placed;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean needsOnPositionedDispatch;
    public final NodeChain nodeChain = new NodeChain();
    private final NodeVector children = new NodeVector(new UiNode[16]);

    public static final class LayoutDelegate {
        public NodeState layoutState = NodeState.Idle;
    }

    /** The modifier chain, from its head (the outermost node). */
    public static final class NodeChain {
        public ModifierNode head;
    }

    public boolean hasPendingMeasure() {
        return measurePending;
    }

    public boolean hasPendingLayout() {
        return layoutPending;
    }

    public boolean isPlaced() {
        return placed;
    }

    public NodeVector children() {
        return children;
    }

    /** Adds a child one level deeper than this node. */
    public void addChild(UiNode child) {
        child.depth = depth + 1;
        children.add(child);
    }
}
