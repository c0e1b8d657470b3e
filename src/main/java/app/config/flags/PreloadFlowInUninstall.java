/*
 * Shared boolean setting keyed "fo_preload_flow_in_uninstall", created once at class load; the
 * static block sets defaultValue to false before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class PreloadFlowInUninstall extends BooleanSetting {
    public static final PreloadFlowInUninstall INSTANCE;

    static {
        PreloadFlowInUninstall setting = new PreloadFlowInUninstall("fo_preload_flow_in_uninstall");
        setting.defaultValue = false;
        INSTANCE = setting;
    }

    public PreloadFlowInUninstall(String str) {
        super(str);
    }
}
