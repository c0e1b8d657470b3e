/*
 * Shared boolean setting keyed "fo_allow_log_tester", created once at class load; the static block
 * sets defaultValue to false before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class AllowLogTester extends BooleanSetting {
    public static final AllowLogTester INSTANCE;

    static {
        AllowLogTester setting = new AllowLogTester("fo_allow_log_tester");
        setting.defaultValue = false;
        INSTANCE = setting;
    }

    public AllowLogTester(String str) {
        super(str);
    }
}
