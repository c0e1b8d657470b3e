/*
 * Contract for a video player: prepare with a URL and auto-play flag, then start, pause, stop,
 * seek, reset or release it; query position, duration, buffering, video width, prepared, playing
 * and mute state; attach a surface texture, progress listener, render host and stats collector.
 */
package media.player;

import android.graphics.SurfaceTexture;

import stats.StatsCollector;

public interface VideoPlayer {

    int getBufferPercent();

    PlayerViewHost getRenderHost();

    long getDuration();

    StatsCollector getStatsCollector();

    long getCurrentPosition();

    boolean setListener(com.bykv.vk.openvk.hnj.hnj.hnj.qor.c_2 listener);

    boolean isMuted();

    long getBufferedPosition();

    boolean isPrepared();

    boolean isPlaying();

    void pause();

    boolean setPlaybackSpeed(float speed);

    void prepare(boolean autoPlay, String videoUrl);

    void release();

    void reset();

    void start();

    void stop();

    int getVideoWidth();

    void seekTo(long position);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void setProgressListener(ProgressListener listener);

}
