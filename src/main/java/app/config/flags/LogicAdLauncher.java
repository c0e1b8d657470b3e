/*
 * Shared EnumSetting over InterstitialOrder keyed "fo_logic_ad_launcher", created once at class
 * load with InterstitialOrder.ONLY_INTER passed as its RemoteValueSource argument and stored in
 * INSTANCE.
 */
package app.config.flags;

import ads.config.InterstitialOrder;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class LogicAdLauncher extends EnumSetting<InterstitialOrder> {
    public static final LogicAdLauncher INSTANCE;

    public LogicAdLauncher(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new LogicAdLauncher("fo_logic_ad_launcher", InterstitialOrder.ONLY_INTER);
    }
}
