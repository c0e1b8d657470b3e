/*
 * Shared boolean remote-config flag under key "fo_allow_log_tester", defaulting to false, created
 * once when the class loads.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

public final class FoAllowLogTesterFlag extends BooleanFlagBase {
    public static final FoAllowLogTesterFlag instance;

    static {
        FoAllowLogTesterFlag flag = new FoAllowLogTesterFlag("fo_allow_log_tester");
        flag.defaultValue = false;
        instance = flag;
    }

    public FoAllowLogTesterFlag(String key) {
        super(key);
    }
}
