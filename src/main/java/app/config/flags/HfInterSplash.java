/*
 * Shared boolean setting keyed "fo_hf_inter_splash", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class HfInterSplash extends BooleanSetting {
    public static final HfInterSplash INSTANCE;

    static {
        HfInterSplash setting = new HfInterSplash("fo_hf_inter_splash");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public HfInterSplash(String str) {
        super(str);
    }
}
