/*
 * Shared EnumSetting over NativeAdSlot keyed "fo_ui_na_fu_af_01", created once at class load with
 * NativeAdSlot.NA_INTER passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.NativeAdSlot;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class UiNaFuAf01 extends EnumSetting<NativeAdSlot> {
    public static final UiNaFuAf01 INSTANCE;

    public UiNaFuAf01(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new UiNaFuAf01("fo_ui_na_fu_af_01", NativeAdSlot.NA_INTER);
    }
}
