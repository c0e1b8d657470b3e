/*
 * Shared long setting keyed "fo_timeout_ad_splash_normal", created once at class load; the static
 * block sets defaultValue to 60 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class TimeoutAdSplashNormal extends LongSetting {
    public static final TimeoutAdSplashNormal INSTANCE;

    static {
        TimeoutAdSplashNormal setting = new TimeoutAdSplashNormal("fo_timeout_ad_splash_normal");
        setting.defaultValue = 60L;
        INSTANCE = setting;
    }

    public TimeoutAdSplashNormal(String str) {
        super(str);
    }
}
