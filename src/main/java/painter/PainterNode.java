package painter;

import app.util.StringHelper;

import kotlin.jvm.functions.Function1;

import net.ConsentCallback;

import node.DrawNode;
import node.NodeCallback;
import node.NodeDrawScope;
import node.NodeLambda;
import node.NodeUtils;
import node.ObserverNode;

import ui.Node;

import unit.Density;
import unit.LayoutDirection;

import app.util3.AppUtils;

/**
 * Records the draw block once and replays it until something it depends on changes.
 */
public final class PainterNode extends Node implements ObserverNode, LayoutScope, DrawNode {
    public final DensityProxy densityProxy;
    public boolean drawn;
    public Function1 drawBlock;
    public ResourceHolder resources;

    public PainterNode(DensityProxy densityProxy, Function1 drawBlock) {
        this.densityProxy = densityProxy;
        this.drawBlock = drawBlock;
        // After this, densityProxy reads density and font scale from this node instead of its
        // default scope.
        densityProxy.scope = this;
        new NodeCallback(this, 7);
    }

    /**
     * Frees cached layers, drops the recorded result and invalidates the node. The next draw then
     * records the block again. Every change callback below calls this.
     */
    public final void releaseDrawing() {
        ResourceHolder resourceHolder = resources;
        if (resourceHolder != null) {
            resourceHolder.clearCache();
        }
        this.drawn = false;
        this.densityProxy.drawResult = null;
        NodeUtils.invalidateDraw(this);
    }

    @Override
    public final Density getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final long getSize() {
        return AppUtils.rawFloatBitsSwap(NodeUtils.requireCoordinator(this, 128).measuredSize);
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
    public final void draw(NodeDrawScope drawScope) {
        // The block runs under read observation. A change to any value it reads calls
        // onObservedReadsChanged and triggers a fresh recording.
        if (!this.drawn) {
            DensityProxy densityProxy = this.densityProxy;
            densityProxy.drawResult = null;
            NodeUtils.observeReads(this, new NodeLambda(7, this, densityProxy));
            if (densityProxy.drawResult == null) {
                // The block has to call recordDraw on densityProxy. Otherwise drawResult stays
                // null and drawing fails here.
                throw StringHelper.newFailure("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        // Later frames reuse the recorded block without running drawBlock again.
        ConsentCallback consentCallback = this.densityProxy.drawResult;
        consentCallback.getClass();
        Function1 block = (Function1) consentCallback.block;
        block.invoke(drawScope);
    }

    @Override
    public final void onLayoutDirectionChange() {
        releaseDrawing();
    }

    @Override
    public final void onDetach() {
        // Detaching frees the layers but leaves drawn and the recorded result in place.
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
