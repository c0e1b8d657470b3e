/*
 * GraphicsContext that creates layers through a parent context and remembers each one, so
 * clearCache can release them all at once, as PainterNode does when its drawing is released or it
 * detaches.
 */
package painter;

import collection.EmptyArrays;
import collection.ObjectBuffer;

import errors.Errors;

import androidx.compose.ui.graphics.GraphicsContext;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class ResourceHolder implements GraphicsContext {
    public ObjectBuffer cache;
    public GraphicsContext parentContext;

    @Override
    public final GraphicsLayer createGraphicsLayer() {
        GraphicsLayer created;
        GraphicsContext context = this.parentContext;
        if (context == null) {
            // Without a parent context, Errors.illegalState is called with this message.
            Errors.illegalState("GraphicsContext not provided");
        }
        GraphicsLayer graphicsLayer = context.createGraphicsLayer();
        ObjectBuffer buffer = this.cache;
        // The buffer is created on the first layer with capacity 1; later layers are added to the
        // same buffer.
        if (buffer == null) {
            Object[] emptyObjects = EmptyArrays.EMPTY;
            ObjectBuffer newBuffer = new ObjectBuffer(1);
            newBuffer.add(graphicsLayer);
            this.cache = newBuffer;
            created = graphicsLayer;
        } else {
            buffer.add(graphicsLayer);
            created = graphicsLayer;
        }
        return created;
    }

    @Override
    public final void releaseGraphicsLayer(GraphicsLayer resource) {
        GraphicsContext context = this.parentContext;
        // With no parent context the call does nothing.
        if (context != null) {
            context.releaseGraphicsLayer(resource);
        }
    }

    public final void clearCache() {
        ObjectBuffer buffer = this.cache;
        if (buffer != null) {
            Object[] layers = buffer.content;
            int count = buffer.size;
            for (int i = 0; i < count; i++) {
                GraphicsLayer graphicsLayer = (GraphicsLayer) layers[i];
                releaseGraphicsLayer(graphicsLayer);
            }
            // Emptying the buffer keeps a second clearCache from releasing the same layers again.
            buffer.clear();
        }
    }
}
