package painter;

import kotlin.jvm.functions.Function1;

import node.DrawNode;
import node.NodeDrawScope;

import ui.Node;

/**
 * Only the block is drawn; this node never calls drawContent.
 */
public final class DrawBehindNode extends Node implements DrawNode {
    public Function1 drawBlock;

    @Override
    public final void draw(NodeDrawScope drawScope) {
        this.drawBlock.invoke(drawScope);
    }
}
