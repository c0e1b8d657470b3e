/*
 * Draw node that runs drawBlock first and then draws the wrapped content, so the content lands on
 * top of whatever the block drew.
 */
package painter;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.Modifier.Node;

public final class DrawWithContentNode extends Node implements DrawModifierNode {
    public Function1 drawBlock;

    @Override
    public final void draw(ContentDrawScope drawScope) {
        this.drawBlock.invoke(drawScope);
        drawScope.drawContent();
    }
}
