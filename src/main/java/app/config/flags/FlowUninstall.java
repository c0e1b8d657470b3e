/*
 * Shared boolean setting keyed "fo_flow_uninstall", created once at class load; the static block
 * sets defaultValue to false before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class FlowUninstall extends BooleanSetting {
    public static final FlowUninstall INSTANCE;

    static {
        FlowUninstall setting = new FlowUninstall("fo_flow_uninstall");
        setting.defaultValue = false;
        INSTANCE = setting;
    }

    public FlowUninstall(String str) {
        super(str);
    }
}
