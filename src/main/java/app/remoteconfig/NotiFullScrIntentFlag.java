/*
 * Shared boolean remote-config flag under key "noti_full_scr_intent", built once at class load;
 * RemoteConfigNotiPrefs reads it through isFsiPrimerEnabled.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean
 * Default: true
 */
public final class NotiFullScrIntentFlag extends BooleanFlagBase {
    public static final NotiFullScrIntentFlag instance;

    static {
        NotiFullScrIntentFlag flag = new NotiFullScrIntentFlag("noti_full_scr_intent");
        flag.defaultValue = true;
        instance = flag;
    }

    public NotiFullScrIntentFlag(String key) {
        super(key);
    }
}
