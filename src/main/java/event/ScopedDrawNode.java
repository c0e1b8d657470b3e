/*
 * Answers bring-into-view requests and maps a bounds provider's rectangle into this node's
 * coordinate space. scaledBounds gives null until onPlaced has marked the node and it is attached.
 * bringIntoView passes the node, coordinator, provider and a BoundsCalculation of them to a
 * LaunchTask run inside coroutineScope.
 */
package event;

import continuation.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import geometry.Rect;

import kotlin.Unit;

import kotlinx.coroutines.r0_2;

import layout.Coordinates;

import node.BringIntoViewNode;
import node.NodeCoordinator;
import node.NodeLambda;
import node.NodeUtils;

import placement.OnPlacedListener;

import platform.BoundsCalculation;

import relocation.Responder;

import ui.Node;

public final class ScopedDrawNode extends Node implements OnPlacedListener, BringIntoViewNode {
    public Responder responder;
    /**
     * Set true by the first onPlaced; nothing in this class clears it.
     */
    public boolean drawn;

    // Bounds from the provider moved into this node's coordinates, or null while not placed.
    public static final Rect scaledBounds(ScopedDrawNode scopedDrawNode, NodeCoordinator coordinator, NodeLambda boundsProvider) {
        if (scopedDrawNode.isAttached && scopedDrawNode.drawn) {
            NodeCoordinator ownCoordinates = NodeUtils.requireCoordinates(scopedDrawNode);
            // A coordinator whose tail node is detached is treated as absent, so the result is
            // null.
            NodeCoordinator attachedCoordinator = coordinator.getTailNode().isAttached ? coordinator : null;
            if (attachedCoordinator != null) {
                Rect bounds = (Rect) boundsProvider.invoke();
                if (bounds != null) {
                    Rect localBounds = ownCoordinates.localBoundsOf(attachedCoordinator, false);
                    float left = localBounds.left;
                    float top = localBounds.top;
                    long packedLeft = Float.floatToRawIntBits(left);
                    // Packs left into the high 32 bits and top into the low 32 bits as raw float
                    // bits; a provider rect (0, 0, 5, 5) with a local left/top of (10, 20) comes
                    // back as (10, 20, 15, 25).
                    return bounds.translate(Float.floatToRawIntBits(top) & 0xffffffffL | packedLeft << 32);
                }
            }
        }
        return null;
    }

    @Override
    public final void onPlaced(Coordinates coordinates) {
        this.drawn = true;
    }

    @Override
    public final Object bringIntoView(NodeCoordinator coordinator, NodeLambda boundsProvider, Continuation2 continuation2) {
        BoundsCalculation boundsCalculation = new BoundsCalculation(this, coordinator, boundsProvider, 2);
        Object coroutineScope = r0_2.coroutineScope((scope, continuation) -> new LaunchTask(scope, this, coordinator, boundsProvider, boundsCalculation).run(), continuation2);
        // The suspended marker is passed through so the caller suspends; a completed run is
        // reported as Unit.
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
