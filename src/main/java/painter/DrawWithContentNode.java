package painter;

import kotlin.jvm.functions.Function1;

import node.DrawNode;
import node.NodeDrawScope;

import ui.Node;

/**
 * The block is drawn first and the content over it, so the block appears underneath.
 */
public final class DrawWithContentNode extends Node implements DrawNode {
    public Function1 drawBlock;

    @Override
    public final void draw(NodeDrawScope drawScope) {
        this.drawBlock.invoke(drawScope);
        drawScope.drawContent();
    }
}
