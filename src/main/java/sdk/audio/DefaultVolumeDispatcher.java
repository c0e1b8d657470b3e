package sdk.audio;

/** The share of the maximum volume, from 0 to 1. */
public final class DefaultVolumeDispatcher implements VolumeDispatcher {
    @Override
    public float toVolume(int current, int max) {
        if (max <= 0 || current <= 0) {
            return 0f;
        }
        float volume = ((float) current) / ((float) max);
        return Math.min(volume, 1f);
    }
}
