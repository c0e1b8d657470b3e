/*
 * Shared long remote-config flag under key "time_out_hide_app_new", built once when the class
 * loads; its value is a whole number.
 */
package app.remoteconfig;

import flags.LongFlagBase;

/**
 * Long - Timeout
 * Default: 0
 */
public final class TimeOutHideAppNewFlag extends LongFlagBase {
    public static final TimeOutHideAppNewFlag instance;

    static {
        TimeOutHideAppNewFlag flag = new TimeOutHideAppNewFlag("time_out_hide_app_new");
        flag.defaultValue = 0L;
        instance = flag;
    }

    public TimeOutHideAppNewFlag(String key) {
        super(key);
    }
}
