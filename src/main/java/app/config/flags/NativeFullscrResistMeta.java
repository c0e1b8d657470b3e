/*
 * Shared EnumSetting over LayoutMode keyed "native_fullscr_resist_meta", created once at class
 * load with LayoutMode.FULL_LAYOUT_ADMOB passed as its RemoteValueSource argument and stored in
 * INSTANCE; the same key type and constant are used by UiNativeObResistMeta.
 */
package app.config.flags;

import ads.config.LayoutMode;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class NativeFullscrResistMeta extends EnumSetting<LayoutMode> {
    public static final NativeFullscrResistMeta INSTANCE;

    public NativeFullscrResistMeta(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new NativeFullscrResistMeta("native_fullscr_resist_meta", LayoutMode.FULL_LAYOUT_ADMOB);
    }
}
