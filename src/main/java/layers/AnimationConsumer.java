package layers;

/** The layer that content models build their content for; the same layer as layer.AnimationConsumer. */
public interface AnimationConsumer extends layer.AnimationConsumer {
}
