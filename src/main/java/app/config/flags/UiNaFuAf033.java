/*
 * Shared EnumSetting over NativeAdState keyed "fo_ui_na_fu_af_033", created once at class load
 * with NativeAdState.NA_PREPARING passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.NativeAdState;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNaFuAf033 extends EnumSetting<NativeAdState> {
    public static final UiNaFuAf033 INSTANCE;

    public UiNaFuAf033(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNaFuAf033("fo_ui_na_fu_af_033", NativeAdState.NA_PREPARING);
    }
}
