/*
 * Lays out and draws a Painter. Measure turns the incoming constraints into ones derived from the
 * painter's intrinsic size, the ContentScale and the constraint bounds, measures the child with
 * them and takes the child's size; the intrinsic queries reuse that when scaling applies. Draw
 * scales the painter into the canvas, aligns it with the Alignment and draws it under a temporary
 * translation before the wrapped content. Sizes pack width in the high 32 bits and height in the
 * low 32 bits.
 */
package painter;

import app.core.MultiPurposeHolder;

import drawing.CanvasScope;

import geometry.Sizes;

import graphics.ColorFilter;

import layout.ContentScale;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;
import layout.ScaleFactorMath;

import node.DrawNode;
import node.IntrinsicScope;
import node.MeasuringNode;
import node.NodeDrawScope;

import painting.Painter;

import ui.Alignment;
import ui.Node;

import unit.Constraints;
import unit.ConstraintsUtil;
import unit.LayoutDirection;

public final class PainterModifierNode extends Node implements MeasuringNode, DrawNode {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    /**
     * Returns false for the unspecified size; otherwise takes the width from the high 32 bits,
     * clears its sign bit and compares the raw bits with 2139095040, so -5f and 5f give the same
     * answer.
     */
    public static boolean hasFiniteWidth(long packedSize) {
        long unspecified = 9205357640488583168L;
        if (!Sizes.isSame(packedSize, unspecified)) {
            float current = Float.intBitsToFloat((int) (packedSize >> 32));
            return (Float.floatToRawIntBits(current) & Integer.MAX_VALUE) < 2139095040;
        }
        return false;
    }

    /**
     * Same test as hasFiniteWidth, applied to the height in the low 32 bits.
     */
    public static boolean hasFiniteHeight(long packedSize) {
        long unspecified = 9205357640488583168L;
        if (!Sizes.isSame(packedSize, unspecified)) {
            float current = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
            return (Float.floatToRawIntBits(current) & Integer.MAX_VALUE) < 2139095040;
        }
        return false;
    }

    /**
     * Scaling applies only when sizeToIntrinsics is set and the painter reports a size other than
     * the unspecified value.
     */
    public final boolean shouldScale() {
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    public final long computeScaledConstraints(long inputConstraints) {
        // boundedWidth holds whether both axes are bounded, and boundedHeight whether both axes
        // are fixed.
        boolean boundedWidth = Constraints.hasBoundedWidth(inputConstraints) && Constraints.hasBoundedHeight(inputConstraints);
        boolean boundedHeight = Constraints.hasFixedWidth(inputConstraints) && Constraints.hasFixedHeight(inputConstraints);
        // Fixed constraints on both axes always take the else branch; otherwise the painter size
        // is used when scaling applies or when either axis is unbounded.
        if ((shouldScale() || !boundedWidth) && !boundedHeight) {
            long painterSize = this.painter.getIntrinsicSize();
            // An axis that fails the finite test falls back to the constraints' minimum, so an
            // unspecified intrinsic size with min width 0 targets width 0.
            int targetWidth = hasFiniteWidth(painterSize) ? Math.round(Float.intBitsToFloat((int) (painterSize >> 32))) : Constraints.getMinWidth(inputConstraints);
            int targetHeight = hasFiniteHeight(painterSize) ? Math.round(Float.intBitsToFloat((int) (painterSize & 0xffffffffL))) : Constraints.getMinHeight(inputConstraints);
            int coercedWidth = ConstraintsUtil.constrainWidth(targetWidth, inputConstraints);
            int coercedHeight = ConstraintsUtil.constrainHeight(targetHeight, inputConstraints);
            long w = Float.floatToRawIntBits(coercedWidth);
            long h = Float.floatToRawIntBits(coercedHeight) & 0xffffffffL;
            long scaledSize = (w << 32) | h;
            if (shouldScale()) {
                float scaleX = hasFiniteWidth(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32)) : Float.intBitsToFloat((int) (scaledSize >> 32));
                float scaleY = hasFiniteHeight(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 0xffffffffL)) : Float.intBitsToFloat((int) (scaledSize & 0xffffffffL));
                long scale = ((long) Float.floatToRawIntBits(scaleX) << 32) | (Float.floatToRawIntBits(scaleY) & 0xffffffffL);
                // A zero-width or zero-height target skips computeScaleFactor and sets scaledSize
                // to 0, which packs 0.0f for both sides before the rounding and constrain calls
                // below.
                if (Float.intBitsToFloat((int) (scaledSize >> 32)) != 0.0f && Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)) != 0.0f) {
                    long ratio = this.contentScale.computeScaleFactor(scale, scaledSize);
                    // Example: intrinsic 400x100 and a target box of 200x100; a ContentScale
                    // factor of 0.5 on both axes would scale 400x100 to 200x50.
                    scaledSize = ScaleFactorMath.multiply(scale, ratio);
                } else {
                    scaledSize = 0;
                }
            }
            // Rounds the scaled size and passes it through constrainWidth and constrainHeight
            // before building the copy.
            long result = Constraints.copy(inputConstraints, ConstraintsUtil.constrainWidth(Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))), inputConstraints), 0, ConstraintsUtil.constrainHeight(Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))), inputConstraints), 0, 10);
            return result;
        }
        // Reached when both axes are fixed, or when scaling is off and both axes are bounded; the
        // max width and max height go to Constraints.copy.
        int width = Constraints.getMaxWidth(inputConstraints);
        int height = Constraints.getMaxHeight(inputConstraints);
        long result = Constraints.copy(inputConstraints, width, 0, height, 0, 10);
        return result;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long scaledConstraints = computeScaledConstraints(constraints);
        Placeable placeable = measurable.measure(scaledConstraints);
        int width = placeable.width;
        int height = placeable.height;
        return MeasureScope.layout(measureScope, width, height, new androidx.compose.foundation.lazy.layout.o_2(placeable, 5));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int width) {
        if (shouldScale()) {
            // Builds constraints from width, derives scaled constraints from them, and returns the
            // larger of their min height and the child's min intrinsic height, which still
            // receives the original width.
            long width0Constraints = ConstraintsUtil.create(width, 0, 13);
            long scaledConstraints = computeScaledConstraints(width0Constraints);
            int intrinsicHeight = measurable.minIntrinsicHeight(width);
            int a = Math.max(Constraints.getMinHeight(scaledConstraints), intrinsicHeight);
            return a;
        } else {
            int a = measurable.minIntrinsicHeight(width);
            return a;
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int height) {
        if (shouldScale()) {
            // Mirrors the height case: the result is the larger of the scaled min width and the
            // child's max intrinsic width for the same height.
            long constraints = ConstraintsUtil.create(0, height, 7);
            long scaledConstraints = computeScaledConstraints(constraints);
            int intrinsicWidth = measurable.maxIntrinsicWidth(height);
            int a = Math.max(Constraints.getMinWidth(scaledConstraints), intrinsicWidth);
            return a;
        } else {
            int a = measurable.maxIntrinsicWidth(height);
            return a;
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int height) {
        if (shouldScale()) {
            // Same pattern as minIntrinsicHeight, with the int argument passed to
            // ConstraintsUtil.create and to the child's maxIntrinsicHeight.
            long constraints = ConstraintsUtil.create(height, 0, 13);
            long scaledConstraints = computeScaledConstraints(constraints);
            int intrinsicHeight = measurable.maxIntrinsicHeight(height);
            int a = Math.max(Constraints.getMinHeight(scaledConstraints), intrinsicHeight);
            return a;
        } else {
            int a = measurable.maxIntrinsicHeight(height);
            return a;
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int height) {
        if (shouldScale()) {
            long constraints = ConstraintsUtil.create(0, height, 7);
            long scaledConstraints = computeScaledConstraints(constraints);
            int intrinsicWidth = measurable.minIntrinsicWidth(height);
            int a = Math.max(Constraints.getMinWidth(scaledConstraints), intrinsicWidth);
            return a;
        } else {
            int a = measurable.minIntrinsicWidth(height);
            return a;
        }
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        CanvasScope drawContext = drawScope.canvasScope;
        long painterSize = this.painter.getIntrinsicSize();
        // Each axis takes the painter's intrinsic value when it passes the finite test and the
        // canvas value otherwise, giving the source size for scaling.
        float width = hasFiniteWidth(painterSize) ? Float.intBitsToFloat((int) (painterSize >> 32)) : Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
        float height = hasFiniteHeight(painterSize) ? Float.intBitsToFloat((int) (painterSize & 0xffffffffL)) : Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
        long scaleSrc = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        long dst = drawContext.getSize();
        long scaledSize;

        // A zero-width or zero-height canvas skips computeScaleFactor and draws at size 0.
        if (Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) == 0.0f) {
            scaledSize = 0L;
        } else {
            final long resizeRatio = this.contentScale.computeScaleFactor(scaleSrc, dst);
            scaledSize = ScaleFactorMath.multiply(scaleSrc, resizeRatio);
        }

        int scaledWidth = Math.round(Float.intBitsToFloat((int) (scaledSize >> 32)));
        int scaledHeight = Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)));
        // Unlike scaledSize, size and totalSize pack rounded ints rather than float bits; that is
        // the form handed to alignment.align.
        long size = (long) scaledWidth << 32 | scaledHeight & 0xffffffffL;

        int totalWidth = Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)));
        int totalHeight = Math.round(Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)));
        long totalSize = (long) totalWidth << 32 | totalHeight & 0xffffffffL;

        LayoutDirection layoutDir = drawScope.getLayoutDirection();
        // Example: a 100x100 painter on a 200x100 canvas with a centering alignment gets offset
        // (50, 0).
        long alignedPosition = this.alignment.align(size, totalSize, layoutDir);
        int offsetX = (int) (alignedPosition >> 32);
        int offsetY = (int) (alignedPosition & 0xffffffffL);

        MultiPurposeHolder transform = (MultiPurposeHolder) drawContext.context.transform;
        transform.translate((float) offsetX, (float) offsetY);

        // The finally block undoes the translation even if painter.draw throws, so later drawing
        // on the same canvas is not left shifted.
        try {
            this.painter.draw(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            transform.translate(-(float) offsetX, -(float) offsetY);
        }

        // Wrapped content is drawn after the painter, so on top of it, and without the
        // translation.
        drawScope.drawContent();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
