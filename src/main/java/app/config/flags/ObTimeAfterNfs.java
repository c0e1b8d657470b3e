/*
 * Shared long setting keyed "fo_ob_time_after_nfs", created once at class load; the static block
 * sets defaultValue to 15 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class ObTimeAfterNfs extends LongSetting {
    public static final ObTimeAfterNfs INSTANCE;

    static {
        ObTimeAfterNfs setting = new ObTimeAfterNfs("fo_ob_time_after_nfs");
        setting.defaultValue = 15L;
        INSTANCE = setting;
    }

    public ObTimeAfterNfs(String str) {
        super(str);
    }
}
