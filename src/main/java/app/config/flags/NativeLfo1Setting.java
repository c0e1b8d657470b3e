/*
 * An enum setting over NativeAdSize, shared as INSTANCE, which is created with the key
 * "fo_ui_native_lfo1" and NativeAdSize.MEDIUM as its second argument.
 */
package app.config.flags;

import ads.config.NativeAdSize;
import settings.EnumSetting;
import remoteconfig.RemoteValueSource;

public final class NativeLfo1Setting extends EnumSetting<NativeAdSize> {
    public static final NativeLfo1Setting INSTANCE = new NativeLfo1Setting(
            "fo_ui_native_lfo1", NativeAdSize.MEDIUM);

    public NativeLfo1Setting(String name, RemoteValueSource source) {
        super(name, source);
    }
}
