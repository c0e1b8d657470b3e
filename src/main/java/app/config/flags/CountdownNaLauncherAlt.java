/*
 * Shared long setting keyed "fo_countdown_na_launcher_alt", created once at class load; the static
 * block sets defaultValue to 5 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class CountdownNaLauncherAlt extends LongSetting {
    public static final CountdownNaLauncherAlt INSTANCE;

    static {
        CountdownNaLauncherAlt setting = new CountdownNaLauncherAlt("fo_countdown_na_launcher_alt");
        setting.defaultValue = 5L;
        INSTANCE = setting;
    }

    public CountdownNaLauncherAlt(String str) {
        super(str);
    }
}
