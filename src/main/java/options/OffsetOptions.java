package options;

/**
 * Options a TimeOffset is built from; kind picks which set they are.
 */
public final class OffsetOptions {
    public final int kind;

    public OffsetOptions(int kind) {
        this.kind = kind;
    }
}
