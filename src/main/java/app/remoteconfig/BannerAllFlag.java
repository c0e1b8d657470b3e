/*
 * Shared boolean remote-config flag under key "banner_all"; the static initializer sets its
 * default before publishing it as instance.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean - Banner Strategy Hf
 * Default: true
 */
public final class BannerAllFlag extends BooleanFlagBase {
    public static final BannerAllFlag instance;

    static {
        BannerAllFlag flag = new BannerAllFlag("banner_all");
        flag.defaultValue = true;
        instance = flag;
    }

    public BannerAllFlag(String key) {
        super(key);
    }
}
