/*
 * Shared EnumSetting over SplashMode keyed "fo_flow_more_action", created once at class load with
 * SplashMode.SHOW_SPLASH passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.SplashMode;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class FlowMoreAction extends EnumSetting<SplashMode> {
    public static final FlowMoreAction INSTANCE;

    public FlowMoreAction(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new FlowMoreAction("fo_flow_more_action", SplashMode.SHOW_SPLASH);
    }
}
