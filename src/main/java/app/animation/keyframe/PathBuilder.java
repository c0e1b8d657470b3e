/*
 * Builds a path as a list of line operations, and keeps a parallel list of segments that also
 * records the turns between lines. It tracks the current point and heading in degrees; applyTo
 * replays only the operations onto an android Path.
 */
package app.animation.keyframe;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import shape.ArcOperation;
import shape.ArcShadowOperation;
import shape.LineOperation;
import shape.LineShadowOperation;
import shape.PathOperation;

public final class PathBuilder {
  public List<PathOperation> operations;
  public List<Object> segments;
  public float startX;
  public float currentX;
  public float currentY;
  public float currentRotation;
  public float endRotation;

  public PathBuilder() {
    operations = new ArrayList<>();
    segments = new ArrayList<>();
    reset(0, 270, 0);
  }

  public void reset(float startX, float startRotation, float endRotation) {
    this.startX = startX;
    this.currentX = startX;
    this.currentY = 0;
    this.currentRotation = startRotation;
    // Wrapped to below 360; for example, a start of 270 plus 180 gives 90.
    this.endRotation = (startRotation + endRotation) % 360;
    operations.clear();
    segments.clear();
  }

  public void lineTo(float x, float y) {
    LineOperation line = new LineOperation();
    line.x = x;
    line.y = y;
    operations.add(line);
    LineShadowOperation segment =
        new LineShadowOperation(line, currentX, currentY);
    // Both angles are the segment angle plus 270; the heading is set after the turn even when
    // rotateTo adds no arc.
    float rotationEndAngle = (270 + segment.getAngle());
    float currentEndAngle = (270 + segment.getAngle());
    rotateTo(rotationEndAngle);
    segments.add(segment);
    this.currentRotation = currentEndAngle;
    this.currentX = x;
    this.currentY = y;
  }

  /** Adds an arc segment at the current point when turning by at most 180 degrees. */
  public void rotateTo(float rotation) {
    if (currentRotation == rotation) {
      return;
    }
    // Adding 360 before the modulo keeps the turn non-negative; for example, 270 to 330 gives 60
    // and an arc, while 270 to 200 gives 290 and no arc.
    float delta = ((rotation - currentRotation) + 360) % 360;
    if (delta > 180) {
      return;
    }
    ArcOperation r =
        new ArcOperation(currentX, currentY, currentX, currentY);
    r.startAngle = currentRotation;
    r.sweepAngle = delta;
    segments.add(new ArcShadowOperation(r));
    currentRotation = rotation;
  }

  public void applyTo(Matrix matrix, Path path) {
    for (int i = 0, size = operations.size(); i < size; i++) {
      operations.get(i).applyToPath(matrix, path);
    }
  }

  /**
   * Leaves both lists null and all floats at 0, unlike the no-argument constructor.
   */
  public PathBuilder(int i) {}
}
