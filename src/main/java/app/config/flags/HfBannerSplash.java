/*
 * Shared boolean setting keyed "fo_hf_banner_splash", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class HfBannerSplash extends BooleanSetting {
    public static final HfBannerSplash INSTANCE;

    static {
        HfBannerSplash setting = new HfBannerSplash("fo_hf_banner_splash");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public HfBannerSplash(String str) {
        super(str);
    }
}
