/*
 * Shared EnumSetting over ThemeMode keyed "fo_ui_mode", created once at class load with
 * ThemeMode.LIGHT_MODE passed as its RemoteValueSource argument.
 */
package app.config.flags;

import ads.config.ThemeMode;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiMode extends EnumSetting<ThemeMode> {
    public static final UiMode INSTANCE;

    public UiMode(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiMode("fo_ui_mode", ThemeMode.LIGHT_MODE);
    }
}
