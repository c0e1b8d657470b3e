/*
 * Adds an elliptical arc to a path that is already in transformed space. It maps the path back
 * through the inverse transform, appends the arc there, then reapplies the transform. Bounds are
 * set when it is built; the angles are set afterward.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** An arc of the oval in the given bounds, from startAngle sweeping sweepAngle degrees. */
public final class ArcOperation extends PathOperation {
    private static final RectF rectF = new RectF();

    public float left;
    public float top;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = matrix;
        transform.invert(inverse);
        path.transform(inverse);
        rectF.set(left, top, right, bottom);
        // Passing false joins the arc to the path's current point with a line rather than starting
        // a new contour.
        path.arcTo(rectF, startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
