/*
 * Draw node that runs drawBlock on the draw scope and never calls drawContent itself, so wrapped
 * content appears only if the block draws it.
 */
package painter;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.Modifier.Node;

public final class DrawBehindNode extends Node implements DrawModifierNode {
    public Function1 drawBlock;

    @Override
    public final void draw(ContentDrawScope drawScope) {
        this.drawBlock.invoke(drawScope);
    }
}
