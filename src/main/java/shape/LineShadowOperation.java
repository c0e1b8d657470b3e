package shape;

/** The shadow segment along a line that starts at (startX, startY). */
public final class LineShadowOperation {
    private final LineOperation operation;
    private final float startX;
    private final float startY;

    public LineShadowOperation(LineOperation operation, float startX, float startY) {
        this.operation = operation;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's direction in degrees. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }
}
