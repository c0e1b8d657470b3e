/*
 * Shared EnumSetting over NativeAdPlacement keyed "fo_ui_native_full_ob2", created once at class
 * load with NativeAdPlacement.NATIVE_INTER passed as its RemoteValueSource argument and stored in
 * INSTANCE for all callers.
 */
package app.config.flags;

import ads.config.NativeAdPlacement;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNativeFullOb2 extends EnumSetting<NativeAdPlacement> {
    public static final UiNativeFullOb2 INSTANCE;

    public UiNativeFullOb2(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNativeFullOb2("fo_ui_native_full_ob2", NativeAdPlacement.NATIVE_INTER);
    }
}
