/*
 * Shared EnumSetting over NativeAdSize keyed "fo_ui_native_ob3", created once at class load with
 * NativeAdSize.MEDIUM passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.NativeAdSize;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNativeOb3 extends EnumSetting<NativeAdSize> {
    public static final UiNativeOb3 INSTANCE;

    public UiNativeOb3(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNativeOb3("fo_ui_native_ob3", NativeAdSize.MEDIUM);
    }
}
