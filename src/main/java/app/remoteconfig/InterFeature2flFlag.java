/*
 * Shared boolean remote-config flag under key "inter_feature_2fl"; its default is set in the
 * static initializer before it is published as instance.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean - Feature Strategy 2fl
 * Default: false
 */
public final class InterFeature2flFlag extends BooleanFlagBase {
    public static final InterFeature2flFlag instance;

    static {
        InterFeature2flFlag flag = new InterFeature2flFlag("inter_feature_2fl");
        flag.defaultValue = false;
        instance = flag;
    }

    public InterFeature2flFlag(String key) {
        super(key);
    }
}
