/*
 * Shared boolean setting keyed "fo_logic_inter_splash_inc_impression", created once at class load;
 * the static block sets defaultValue to false before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class LogicInterSplashIncImpression extends BooleanSetting {
    public static final LogicInterSplashIncImpression INSTANCE;

    static {
        LogicInterSplashIncImpression setting = new LogicInterSplashIncImpression("fo_logic_inter_splash_inc_impression");
        setting.defaultValue = false;
        INSTANCE = setting;
    }

    public LogicInterSplashIncImpression(String str) {
        super(str);
    }
}
