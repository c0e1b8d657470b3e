/*
 * Shared EnumSetting over NativeAdState keyed "fo_ui_na_fu_af_02", created once at class load with
 * NativeAdState.NA_PREPARING passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.NativeAdState;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNaFuAf02 extends EnumSetting<NativeAdState> {
    public static final UiNaFuAf02 INSTANCE;

    public UiNaFuAf02(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNaFuAf02("fo_ui_na_fu_af_02", NativeAdState.NA_PREPARING);
    }
}
