/*
 * Shared EnumSetting over NativeAdSize keyed "fo_ui_native_ob1", created once at class load with
 * NativeAdSize.MEDIUM passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.NativeAdSize;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNativeOb1 extends EnumSetting<NativeAdSize> {
    public static final UiNativeOb1 INSTANCE;

    public UiNativeOb1(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNativeOb1("fo_ui_native_ob1", NativeAdSize.MEDIUM);
    }
}
