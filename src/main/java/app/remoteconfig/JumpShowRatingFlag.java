/*
 * Shared string remote-config flag under key "jump_show_rating", built once when the class loads;
 * its value is text rather than a boolean.
 */
package app.remoteconfig;

import flags.StringFlagBase;

/**
 * String - Jump show rating after
 * Default: "no"
 */
public final class JumpShowRatingFlag extends StringFlagBase {
    public static final JumpShowRatingFlag instance;

    static {
        JumpShowRatingFlag flag = new JumpShowRatingFlag("jump_show_rating");
        flag.defaultValue = "no";
        instance = flag;
    }

    public JumpShowRatingFlag(String key) {
        super(key);
    }
}
