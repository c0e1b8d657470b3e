package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Feature flag for Open Resume Check.
 * Default: ON (true).
 * Key: "open_resume"
 */
public final class OpenResumeFlag extends BooleanFlagBase {
    public static final OpenResumeFlag instance;

    static {
        OpenResumeFlag flag = new OpenResumeFlag("open_resume");
        // instance is created once during class initialization and shared by every caller.
        flag.defaultValue = true;
        instance = flag;
    }

    public OpenResumeFlag(String key) {
        super(key);
    }
}
