/*
 * Density that forwards font scale and density to its current LayoutScope, and records the draw
 * block that PainterNode later replays.
 */
package painter;

import kotlin.jvm.functions.Function1;

import net.ConsentCallback;

import androidx.compose.ui.unit.Density;

public final class DensityProxy implements Density {
    public ConsentCallback drawResult;
    /**
     * Starts as EmptyLayoutScope; the PainterNode constructor replaces it with the node itself.
     */
    public LayoutScope scope = EmptyLayoutScope.INSTANCE;

    public final ConsentCallback recordDraw(Function1 block) {
        ConsentCallback consentCallback = new ConsentCallback((byte) 0, 14);
        consentCallback.block = block;
        // PainterNode.draw fails unless its draw block calls this, since it checks drawResult
        // right after running the block.
        this.drawResult = consentCallback;
        return consentCallback;
    }

    @Override
    public final float getFontScale() {
        return this.scope.getDensity().getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity().getDensity();
    }
}
