package app.pipeline;

/** Drawable content a content model yields for a layer. */
public interface DrawContent {
}
