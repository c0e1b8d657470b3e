/*
 * Shared boolean setting keyed "fo_ob_logic_x_nfs", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class ObLogicXNfs extends BooleanSetting {
    public static final ObLogicXNfs INSTANCE;

    static {
        ObLogicXNfs setting = new ObLogicXNfs("fo_ob_logic_x_nfs");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public ObLogicXNfs(String str) {
        super(str);
    }
}
