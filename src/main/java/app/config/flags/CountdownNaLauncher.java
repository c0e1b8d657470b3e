/*
 * Shared long setting keyed "fo_countdown_na_launcher", created once at class load; the static
 * block sets defaultValue to 10 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class CountdownNaLauncher extends LongSetting {
    public static final CountdownNaLauncher INSTANCE;

    static {
        CountdownNaLauncher setting = new CountdownNaLauncher("fo_countdown_na_launcher");
        setting.defaultValue = 10L;
        INSTANCE = setting;
    }

    public CountdownNaLauncher(String str) {
        super(str);
    }
}
