/*
 * Shared boolean setting keyed "fo_banner_splash", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class BannerSplash extends BooleanSetting {
    public static final BannerSplash INSTANCE;

    static {
        BannerSplash setting = new BannerSplash("fo_banner_splash");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public BannerSplash(String str) {
        super(str);
    }
}
