/*
 * Shared boolean remote-config flag for key "banner_all_2fl", created and given its default once
 * when the class loads.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean - Banner Strategy 2fl
 * Default: true
 */
public final class BannerAll2flFlag extends BooleanFlagBase {
    public static final BannerAll2flFlag instance;

    static {
        BannerAll2flFlag flag = new BannerAll2flFlag("banner_all_2fl");
        flag.defaultValue = true;
        instance = flag;
    }

    public BannerAll2flFlag(String key) {
        super(key);
    }
}
