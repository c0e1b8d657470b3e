package adapters;

/**
 * Holder whose kind says what it serves; kinds 21 and 22 are the locks that guard the creation
 * of the RemoteConfigAdsPrefs and RemoteConfigNotiPrefs singletons.
 */
public final class ConfigKeyHolder {
    public final int kind;

    public ConfigKeyHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Middle-out trimming: a trace longer than 1024 frames keeps its first 512 and last 512
     * frames.
     */
    public StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames.length <= 1024) return frames;
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(frames, 0, trimmed, 0, 512);
        System.arraycopy(frames, frames.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
