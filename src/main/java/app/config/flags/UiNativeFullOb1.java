/*
 * Shared EnumSetting over NativeAdPlacement keyed "fo_ui_native_full_ob1", created once at class
 * load with NativeAdPlacement.NATIVE_INTER passed as its RemoteValueSource argument and stored in
 * INSTANCE for all callers.
 */
package app.config.flags;

import ads.config.NativeAdPlacement;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNativeFullOb1 extends EnumSetting<NativeAdPlacement> {
    public static final UiNativeFullOb1 INSTANCE;

    public UiNativeFullOb1(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNativeFullOb1("fo_ui_native_full_ob1", NativeAdPlacement.NATIVE_INTER);
    }
}
