package shape;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a shape's outline, added to a path under a transform. */
public abstract class PathOperation {
    protected final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
}
