/*
 * Shared boolean remote-config flag under key "inter_feature", created with its default once when
 * the class loads.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean - Feature Strategy Hf
 * Default: true
 */
public final class InterFeatureFlag extends BooleanFlagBase {
    public static final InterFeatureFlag instance;

    static {
        InterFeatureFlag flag = new InterFeatureFlag("inter_feature");
        flag.defaultValue = true;
        instance = flag;
    }

    public InterFeatureFlag(String key) {
        super(key);
    }
}
