package sdk.audio;

/** Turns a stream volume and its maximum into the volume reported to ad sessions. */
public interface VolumeDispatcher {
    float toVolume(int current, int max);
}
