/*
 * Callback interface that receives the new width and height when they change.
 */
package media.player;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
