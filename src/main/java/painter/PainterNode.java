/*
 * Draw node that runs a draw block once, records the drawing it produces through DensityProxy, and
 * replays that recording every frame until something invalidates it. The block runs inside
 * observeReads, so a change to anything it read calls onObservedReadsChanged. That callback and
 * the density, layout direction, measure result and reset callbacks all go through releaseDrawing,
 * which frees cached layers and requests a redraw. As its own LayoutScope, the node gives the
 * proxy its real density and measured size.
 */
package painter;

import app.util.StringHelper;

import kotlin.jvm.functions.Function1;

import net.ConsentCallback;

import node.DrawNode;
import node.NodeCallback;
import node.NodeUtils;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

import app.util3.AppUtils;

public final class PainterNode extends Node implements ObserverModifierNode, LayoutScope, DrawNode {
    public final DensityProxy densityProxy;
    /**
     * True once drawBlock has run and produced a recording; reset by releaseDrawing.
     */
    public boolean drawn;
    public Function1 drawBlock;
    public ResourceHolder resources;

    public PainterNode(DensityProxy densityProxy, Function1 drawBlock) {
        this.densityProxy = densityProxy;
        this.drawBlock = drawBlock;
        // Points the proxy at this node so density and font scale read inside drawBlock come from
        // the node.
        densityProxy.scope = this;
        new NodeCallback(this, 7);
    }

    public final void releaseDrawing() {
        ResourceHolder resourceHolder = resources;
        if (resourceHolder != null) {
            resourceHolder.clearCache();
        }
        this.drawn = false;
        this.densityProxy.drawResult = null;
        DrawModifierNodeKt.invalidateDraw(this);
    }

    @Override
    public final Density getDensity() {
        return DelegatableNodeKt.requireDensity(this);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DelegatableNodeKt.requireLayoutDirection(this);
    }

    @Override
    public final long getSize() {
        return AppUtils.intPairToFloatPair(NodeUtils.measuredSize(this));
    }

    @Override
    public final void onObservedReadsChanged() {
        releaseDrawing();
    }

    @Override
    public final void onDensityChange() {
        releaseDrawing();
    }

    @Override
    public final void onMeasureResultChanged() {
        releaseDrawing();
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        if (!this.drawn) {
            DensityProxy densityProxy = this.densityProxy;
            // Cleared first so a recording left from an earlier run cannot pass the check below.
            densityProxy.drawResult = null;
            ObserverModifierNodeKt.observeReads(this, () -> {
                drawBlock.invoke(densityProxy);
                return Unit.INSTANCE;
            });
            if (densityProxy.drawResult == null) {
                // Throwing leaves drawn false, so the next draw runs drawBlock again.
                throw StringHelper.newFailure("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        ConsentCallback consentCallback = this.densityProxy.drawResult;
        consentCallback.getClass();
        Function1 block = (Function1) consentCallback.block;
        // Replays the recorded block against the current frame's draw scope.
        block.invoke(drawScope);
    }

    @Override
    public final void onLayoutDirectionChange() {
        releaseDrawing();
    }

    @Override
    public final void onDetach() {
        ResourceHolder resourceHolder = resources;
        if (resourceHolder != null) {
            resourceHolder.clearCache();
        }
    }

    @Override
    public final void onReset() {
        releaseDrawing();
    }
}
