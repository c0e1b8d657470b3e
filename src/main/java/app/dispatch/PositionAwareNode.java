package app.dispatch;

import node.LayoutNode;

/** A modifier node told where its layout node ended up once the tree is placed. */
public interface PositionAwareNode {
    void onGloballyPositioned(LayoutNode coordinates);
}
