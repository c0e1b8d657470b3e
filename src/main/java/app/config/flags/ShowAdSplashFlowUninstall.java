/*
 * Shared EnumSetting over ShowState keyed "fo_show_ad_splash_flow_uninstall", created once at
 * class load with ShowState.NO_SHOW passed as its RemoteValueSource argument and stored in
 * INSTANCE, the one object every caller reads.
 */
package app.config.flags;

import ads.config.ShowState;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class ShowAdSplashFlowUninstall extends EnumSetting<ShowState> {
    public static final ShowAdSplashFlowUninstall INSTANCE;

    public ShowAdSplashFlowUninstall(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new ShowAdSplashFlowUninstall("fo_show_ad_splash_flow_uninstall", ShowState.NO_SHOW);
    }
}
