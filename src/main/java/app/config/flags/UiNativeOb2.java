/*
 * Shared EnumSetting over NativeAdSize keyed "fo_ui_native_ob2", created once at class load with
 * NativeAdSize.MEDIUM passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.NativeAdSize;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNativeOb2 extends EnumSetting<NativeAdSize> {
    public static final UiNativeOb2 INSTANCE;

    public UiNativeOb2(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNativeOb2("fo_ui_native_ob2", NativeAdSize.MEDIUM);
    }
}
