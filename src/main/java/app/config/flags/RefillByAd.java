/*
 * Shared boolean setting keyed "fo_refill_by_ad", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class RefillByAd extends BooleanSetting {
    public static final RefillByAd INSTANCE;

    static {
        RefillByAd setting = new RefillByAd("fo_refill_by_ad");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public RefillByAd(String str) {
        super(str);
    }
}
