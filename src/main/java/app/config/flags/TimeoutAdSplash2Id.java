/*
 * Shared long setting keyed "fo_timeout_ad_splash_2id", created once at class load; the static
 * block sets defaultValue to 60 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class TimeoutAdSplash2Id extends LongSetting {
    public static final TimeoutAdSplash2Id INSTANCE;

    static {
        TimeoutAdSplash2Id setting = new TimeoutAdSplash2Id("fo_timeout_ad_splash_2id");
        setting.defaultValue = 60L;
        INSTANCE = setting;
    }

    public TimeoutAdSplash2Id(String str) {
        super(str);
    }
}
