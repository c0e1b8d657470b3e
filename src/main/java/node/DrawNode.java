package node;

import androidx.compose.ui.node.DrawModifierNode;

/**
 * Compose's DrawModifierNode with the hooks later Compose versions add for a change of density or
 * layout direction. Compose 1.7, used here, calls neither.
 */
public interface DrawNode extends DrawModifierNode {
    default void onDensityChange() {
    }

    default void onLayoutDirectionChange() {
    }
}
