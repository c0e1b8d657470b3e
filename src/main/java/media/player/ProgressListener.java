/*
 * Listener for a player's preparation, progress, buffering and seek events, with each reporting
 * positions and durations.
 */
package media.player;

public interface ProgressListener {
    void onBufferUpdate(long bufferedDuration, int remainingDuration);

    void onPrepared();

    void onProgress(long positionMs, int durationMs);

    void onSeek(long previousPositionMs, long positionMs);
}
