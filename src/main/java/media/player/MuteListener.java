/*
 * Callback interface that receives the new mute state when it changes.
 */
package media.player;

public interface MuteListener {
    void onMuteChanged(boolean isMuted);
}
