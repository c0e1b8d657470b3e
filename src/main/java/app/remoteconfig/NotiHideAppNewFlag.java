/*
 * Shared boolean remote-config flag under key "noti_hide_app_new", created once when the class
 * loads with its default already set.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean
 * Default: true
 */
public final class NotiHideAppNewFlag extends BooleanFlagBase {
    public static final NotiHideAppNewFlag instance;

    static {
        NotiHideAppNewFlag flag = new NotiHideAppNewFlag("noti_hide_app_new");
        flag.defaultValue = true;
        instance = flag;
    }

    public NotiHideAppNewFlag(String key) {
        super(key);
    }
}
