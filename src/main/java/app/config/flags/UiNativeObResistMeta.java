/*
 * Shared EnumSetting over LayoutMode keyed "fo_ui_native_ob_resist_meta", created once at class
 * load with LayoutMode.FULL_LAYOUT_ADMOB passed as its RemoteValueSource argument and stored in
 * INSTANCE for all callers.
 */
package app.config.flags;

import ads.config.LayoutMode;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNativeObResistMeta extends EnumSetting<LayoutMode> {
    public static final UiNativeObResistMeta INSTANCE;

    public UiNativeObResistMeta(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNativeObResistMeta("fo_ui_native_ob_resist_meta", LayoutMode.FULL_LAYOUT_ADMOB);
    }
}
