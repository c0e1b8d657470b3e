/*
 * Callback for playback start, pause, completion, errors and position and duration updates.
 */
package media.player;

public interface PlaybackCallback {
    void onComplete();

    void onError();

    void onPause();

    void onStart();

    void onTimeUpdate(long position, long duration);
}
