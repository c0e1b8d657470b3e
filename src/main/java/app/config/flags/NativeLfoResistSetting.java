/*
 * An enum setting over LayoutMode, shared as INSTANCE, which is created with the key
 * "fo_ui_native_lfo_resist_meta" and LayoutMode.FULL_LAYOUT_ADMOB as its second argument.
 */
package app.config.flags;

import ads.config.LayoutMode;
import settings.EnumSetting;
import remoteconfig.RemoteValueSource;

public final class NativeLfoResistSetting extends EnumSetting<LayoutMode> {
    public static final NativeLfoResistSetting INSTANCE = new NativeLfoResistSetting(
            "fo_ui_native_lfo_resist_meta", LayoutMode.FULL_LAYOUT_ADMOB);

    public NativeLfoResistSetting(String name, RemoteValueSource source) {
        super(name, source);
    }
}
