package transforms;

/** The scope a transform runs in. */
public interface TransformScope {
}
