/*
 * An enum setting over NativeAdSize, shared as INSTANCE, which is created with the key
 * "fo_ui_native_lfo2" and NativeAdSize.MEDIUM as its second argument.
 */
package app.config.flags;

import ads.config.NativeAdSize;
import settings.EnumSetting;
import remoteconfig.RemoteValueSource;

public final class NativeLfo2Setting extends EnumSetting<NativeAdSize> {
    public static final NativeLfo2Setting INSTANCE = new NativeLfo2Setting(
            "fo_ui_native_lfo2", NativeAdSize.MEDIUM);

    public NativeLfo2Setting(String name, RemoteValueSource source) {
        super(name, source);
    }
}
